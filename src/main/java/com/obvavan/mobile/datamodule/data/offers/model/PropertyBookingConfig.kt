/*
 * Booking settings for a whole property: a reservation phone and disclaimer text, both optional.
 */
package com.obvavan.mobile.datamodule.data.offers.model

import com.google.gson.annotations.SerializedName

data class PropertyBookingConfig(
    @SerializedName("reservationPhone") val reservationPhone: ReservationPhone? = null,
    @SerializedName("disclaimer") val disclaimer: String? = null
)
