/*
 * Serializable reply carrying a message and a redirect URL, both non-null and required when
 * decoded.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class SaveCreditCardResponse(
    val message: String,
    val redirectUrl: String
)
