/*
 * Gson model of one health check entry with an id, title, explanation and contact email and phone,
 * every field nullable so a missing key stays null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.obvavan.mobile.datamodule.data.accommodations.model.ReservationPhone
import com.google.gson.annotations.SerializedName

data class HealthCheckSubResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("explanation")
    val explanation: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: ReservationPhone?
)
