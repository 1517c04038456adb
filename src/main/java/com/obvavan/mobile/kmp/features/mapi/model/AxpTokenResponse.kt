/*
 * Decoded by kotlinx.serialization from a JSON object whose required "token" field fills token,
 * and decoding fails if that field is missing.
 */
package com.obvavan.mobile.kmp.features.mapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AxpTokenResponse(
    @SerialName("token")
    val token: String,
)
