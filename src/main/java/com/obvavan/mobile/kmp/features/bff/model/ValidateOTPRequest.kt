/*
 * Serializable request body pairing an OTP with a device id and an optional email or phone.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOTPRequest(
    val type: OTPAuthenticationType,
    val email: String? = null,
    val phone: String? = null,
    val otp: String,
    val deviceId: String
)
