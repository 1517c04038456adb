/*
 * Pairs a regular meeting and a board meeting, either of which may be absent, with a shared
 * attachment list. It also adds a check that hides a missing or cancelled meeting.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa

import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

data class HOAMeetingWrapperResponse(

        @SerializedName("attachments")
        val attachments: List<AttachmentsResponse>?,

        @SerializedName("Home_Owner_Association_Meeting")
        val meeting: HOAMeetingResponse?,

        @SerializedName("Home_Owner_Association_Board_Meeting")
        val boardMeeting: HOAMeetingResponse?
)

/**
 * Matching is exact and case-sensitive, so a null or any other status counts as visible.
 */
fun HOAMeetingResponse?.isHidden(): Boolean {
    if (this == null) return true
    return status == "Cancelled"
}
