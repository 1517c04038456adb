/*
 * Holds the single id string that kotlinx.serialization decodes into this response.
 */
package com.obvavan.mobile.kmp.features.axp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AxpInRoomDiningResponse(
    val id: String,
)
