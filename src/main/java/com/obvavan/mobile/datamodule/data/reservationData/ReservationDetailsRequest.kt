/*
 * Reservation lookup body for Gson, which writes the private fields under the surname,
 * propertyCode, confirmationNumber and eta keys.
 */
package com.obvavan.mobile.datamodule.data.reservationData

import com.google.gson.annotations.SerializedName

data class ReservationDetailsRequest(
    @SerializedName("surname")
    private val surname: String,
    @SerializedName("propertyCode")
    private val propertyCode: String,
    @SerializedName("confirmationNumber")
    private val confirmationNumber: String,
    @SerializedName("eta")
    private val eta: String
)
