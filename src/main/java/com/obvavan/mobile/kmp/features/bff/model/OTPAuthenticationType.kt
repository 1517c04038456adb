/*
 * Serializable enum with two authentication types for OTP: PHONE and EMAIL.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
enum class OTPAuthenticationType {
    PHONE, EMAIL
}
