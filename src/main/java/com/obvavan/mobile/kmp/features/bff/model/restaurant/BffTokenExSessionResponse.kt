/*
 * Serializable restaurant session response whose JSON "hmac" field is read into authKey; clientId
 * may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffTokenExSessionResponse(
    @SerialName("hmac") val authKey: String,
    val timestamp: String,
    val clientId: String?
)
