/*
 * Holds a chat channel's numeric id, its name and its URL.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data

data class ChatChannel(
    val id: Int,
    val chatName: String,
    val chatUrl: String,
)
