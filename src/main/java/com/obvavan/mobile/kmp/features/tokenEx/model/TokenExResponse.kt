/*
 * Result of TokenExApi.tokenize, where @SerialName maps each capitalized JSON key to a camelCase
 * property.
 */
package com.obvavan.mobile.kmp.features.tokenEx.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only success is non-nullable, so callers must null-check the other fields. As a plain class, it
 * has no generated equals or copy.
 */
@Serializable
class TokenExResponse(
    @SerialName("Error")
    val error: String?,
    @SerialName("Success")
    val success: Boolean,
    @SerialName("ReferenceNumber")
    val referenceNumber: String?,
    @SerialName("Token")
    val token: String?,
    @SerialName("TokenHMAC")
    val tokenHMAC: String?,
    @SerialName("FirstEight")
    val firstEight: String?
)
