/*
 * Holds a common-area bookings reply as Gson parses it, with each booking read as a
 * CommonAreaBookingResponse.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.bookedFacilies

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.CommonAreaBookingResponse
import com.google.gson.annotations.SerializedName

/**
 * The list stays null, not empty, when the JSON lacks that key.
 */
data class ResiBookedFacilitiesWrapperResponse(
    @SerializedName("Common_Area_Bookings")
    val commonAreaBooking: List<CommonAreaBookingResponse>?
)
