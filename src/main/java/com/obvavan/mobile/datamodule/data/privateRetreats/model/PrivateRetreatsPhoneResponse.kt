/*
 * Maps the plainText key of a phone object onto phoneNumber.
 */
package com.obvavan.mobile.datamodule.data.privateRetreats.model

import com.google.gson.annotations.SerializedName

data class PrivateRetreatsPhoneResponse(
    @SerializedName("plainText")
    val phoneNumber: String?,
)
