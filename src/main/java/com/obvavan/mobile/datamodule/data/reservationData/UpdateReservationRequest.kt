/*
 * Request body for Gson that nests an access token under credentials and the reservation lookup
 * details under reservation.
 */
package com.obvavan.mobile.datamodule.data.reservationData

import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import com.google.gson.annotations.SerializedName

data class UpdateReservationRequest(
    @SerializedName("credentials")
    private val accessToken: AccessToken,
    @SerializedName("reservation")
    private val reservationDetails: ReservationDetailsRequest
)
