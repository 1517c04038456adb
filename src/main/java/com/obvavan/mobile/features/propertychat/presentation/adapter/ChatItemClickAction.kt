package com.obvavan.mobile.features.propertychat.presentation.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel

/**
 * A tap on a chat channel row; the channel travels inside the action.
 */
data class ChatItemClickAction(val chatChannel: UiChatChannel?) : ClickAction
