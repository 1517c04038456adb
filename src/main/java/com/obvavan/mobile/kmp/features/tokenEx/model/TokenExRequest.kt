/*
 * Request body that TokenExApi.tokenize sends, serialized with kotlinx.serialization.
 */
package com.obvavan.mobile.kmp.features.tokenEx.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenExRequest(
    val tokenexid: String,
    val timestamp: String,
    val authenticationKey: String,
    val data: String,
    val CVV: String,
    val tokenScheme: String = "PCI"
)
