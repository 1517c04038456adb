/*
 * Describes one room guest within a post-booking comment, serialized by Gson.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.checkout

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks the integer type code or the format of the date string.
 */
class BFHotelPostBookingGuestRequest(
    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,

    @SerializedName("email")
    val email: String?,
)
