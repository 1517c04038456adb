package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class ChatMessagesLoadedInput(val chatMessages: List<UiChatMessage>) : Input<ChatUiModel> {
    /**
     * Replaces the whole message list rather than appending to it, and ends loading.
     */
    override fun reduce(uiModel: ChatUiModel): State {
        return uiModel.copy(isLoading = false, chatMessages = chatMessages)
    }
}
