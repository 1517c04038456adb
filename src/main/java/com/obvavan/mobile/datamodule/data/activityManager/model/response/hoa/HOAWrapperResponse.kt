/*
 * Holds one decoded association payload: Gson fills four nullable lists of meeting, people and
 * member entries, matching each list by its exact JSON key, including keys with spaces and plus
 * signs.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa

import com.google.gson.annotations.SerializedName

/**
 * Both people lists share one element type, and either a list or any of its elements may be null.
 */
data class HOAWrapperResponse(

    @field:SerializedName("Home_Owner_Association_Meetings")
    val meetings: List<HOAMeetingWrapperResponse?>?,

    @field:SerializedName("Board Members + Staff")
    val boardMembersAndStuff: List<HOABoardMembersAndStuffResponse?>?,

    @field:SerializedName("Resident Owners + Board Members + Staff")
    val residentOwnersBoardMembersAndStuff: List<HOABoardMembersAndStuffResponse?>?,

    @field:SerializedName("Home_Owner_Association_Members")
    val hoaMembers: List<HOAMembersResponse?>?
)
