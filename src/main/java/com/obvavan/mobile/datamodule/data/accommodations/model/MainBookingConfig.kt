/*
 * Holds the nested reservation phone object read from JSON "reservationPhone", or null if absent.
 */
package com.obvavan.mobile.datamodule.data.accommodations.model

import com.google.gson.annotations.SerializedName

data class MainBookingConfig(@SerializedName("reservationPhone")
                             val reservationPhone: ReservationPhone? = null)
