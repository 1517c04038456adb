/*
 * Handles a failed chat message load by clearing isLoading on a new copy and pushing
 * LoadChatMessagesError onto that copy, leaving the given model as it was.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class ChatMessagesLoadErrorInput(
    val throwable: Throwable
) : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return uiModel.copy(isLoading = false).apply { errors.push(LoadChatMessagesError) }
    }

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
