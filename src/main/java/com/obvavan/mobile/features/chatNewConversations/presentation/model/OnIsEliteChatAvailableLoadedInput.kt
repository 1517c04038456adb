package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class OnIsEliteChatAvailableLoadedInput(
    val isEliteChatAvailable: Boolean
) : Input<NewConversationsUiModel> {
    override fun transform(uiModel: NewConversationsUiModel): State {
        // Only the flag changes; loading and list state are left as they were.
        return uiModel.copy(isEliteChatAvailable = isEliteChatAvailable)
    }
}
