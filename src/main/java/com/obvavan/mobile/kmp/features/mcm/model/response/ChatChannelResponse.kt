package com.obvavan.mobile.kmp.features.mcm.model.response

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so callers must handle a missing id, name or url.
 */
@Serializable
data class ChatChannelResponse(
    // Chat channel ID
    val id: Int?,
    // Chat channel name
    val chatName: String?,
    // Chat channel url
    val chatUrl: String?
)
