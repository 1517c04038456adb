/*
 * Serializable OTP generation request; email and phone default to null, while recaptchaToken is
 * required.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateOTPRequest(
    val type: OTPAuthenticationType,
    val email: String? = null,
    val phone: String? = null,
    val recaptchaToken: String,
)
