/*
 * Serializable residence payment session data with a client id, hmac and timestamp, each a
 * required string.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.payment

import kotlinx.serialization.Serializable

@Serializable
data class ResiTokenExSessionResponse(
    val clientId: String,
    val hmac: String,
    val timestamp: String,
)
