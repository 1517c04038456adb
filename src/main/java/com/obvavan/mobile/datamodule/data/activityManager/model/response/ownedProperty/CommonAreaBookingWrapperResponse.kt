/*
 * Pairs one booking record with its attachment list, as both arrive in one JSON object.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty

import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

/**
 * The wrapper's status checks delegate to commonAreaBooking, so a null booking reads as false.
 */
data class CommonAreaBookingWrapperResponse(

    @SerializedName("attachments")
    val attachments: List<AttachmentsResponse>?,

    @SerializedName(value = "Common_Area_Booking")
    val commonAreaBooking: CommonAreaBookingResponse?
)
