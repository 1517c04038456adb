package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addError

/**
 * Turns a failed message load into an error state.
 */
data class ChatMessagesLoadErrorInput(
    val throwable: Throwable
) : Input<ChatUiModel> {
    override fun reduce(uiModel: ChatUiModel): State {
        // Clears the loading flag and records LoadChatMessagesError on the copy, keeping the
        // messages already shown.
        return uiModel.copy(isLoading = false).apply { addError(LoadChatMessagesError) }
    }
}
