package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction

internal class LoadChatMessagesInput : Input<ChatUiModel> {
    override fun reduce(uiModel: ChatUiModel): State {
        // Loading is set on the same state that queues the fetch action, so progress shows from
        // that state on.
        return uiModel.copy(isLoading = true).apply { addViewModelAction(LoadChatMessagesViewModelAction) }
    }
}
