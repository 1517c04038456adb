/*
 * Decodes hmac, timestamp and clientId; none is nullable, so each must be present.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
class TokenExSessionResponse(
    val hmac: String,
    val timestamp: String,
    val clientId: String
)
