/*
 * Serializable OTP validation result: @SerialName maps each token to a capitalized JSON key, and
 * the null defaults let a response that lacks a key still decode.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateOTPResponse(
    @SerialName("UserToken")
    val userToken: String? = null,

    @SerialName("ProfileToken")
    val profileToken: String? = null,

    @SerialName("MobileAccessToken")
    val mobileAccessToken: String? = null
)
