/*
 * Gson model for retreat contact details that pairs a nested phone model with an email string.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsContactResponse(
    @SerializedName("phone")
    val phone: PrivateRetreatsPhoneResponse?,
    @SerializedName("email")
    val email: String?,
)
