package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

/**
 * One way to reach a property's chat: a text-message number, an embedded chat or a web chat (link
 * key is the number or the address).
 */
data class UiChatChannel(
    override val id: String,
    val title: String,
    val linkKey: String,
    val isSmsChannel: Boolean,
    val isEmbeddedWeb: Boolean,
    val isExternalWeb: Boolean,
) : StringIdRecyclerItem(id, RecyclerViewType.ChatChannelRecyclerItemType)
