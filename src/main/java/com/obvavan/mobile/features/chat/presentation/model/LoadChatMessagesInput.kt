/*
 * Starts a chat message load: the returned copy has isLoading set to true and carries
 * LoadChatMessagesViewModelAction, while the given model keeps its old state.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction

internal class LoadChatMessagesInput : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        return uiModel.copy(isLoading = true).apply { pushViewModelAction(LoadChatMessagesViewModelAction) }
    }

    /**
     * The cast selects the ChatUiModel overload above rather than calling this method again.
     */
    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
