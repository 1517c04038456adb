/*
 * Serializable OTP generation reply whose message defaults to null when the key is absent.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateOTPResponse(
    val message: String? = null
)
