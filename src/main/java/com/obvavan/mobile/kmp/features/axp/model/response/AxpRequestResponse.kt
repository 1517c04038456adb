package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding throws when the JSON has no id key.
 */
@Serializable
internal data class AxpRequestResponse(
    val id: String
)
