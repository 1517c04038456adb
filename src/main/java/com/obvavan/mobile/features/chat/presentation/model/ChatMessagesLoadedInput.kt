/*
 * Replaces the shown messages with the loaded list and clears isLoading, returning a copy so the
 * received model is left unchanged.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class ChatMessagesLoadedInput(val chatMessages: List<UiChatMessage>) : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return uiModel.copy(isLoading = false, chatMessages = chatMessages)
    }

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
