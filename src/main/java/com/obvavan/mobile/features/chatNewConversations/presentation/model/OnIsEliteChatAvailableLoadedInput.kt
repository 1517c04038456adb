/*
 * Records whether elite chat is available, changing only isEliteChatAvailable.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class OnIsEliteChatAvailableLoadedInput(
    val isEliteChatAvailable: Boolean
) : Input<NewConversationsUiModel> {
    fun reduce(uiModel: NewConversationsUiModel): NewConversationsUiModel {
        return uiModel.copy(isEliteChatAvailable = isEliteChatAvailable)
    }

    /**
     * Passing any other UiModel subclass makes this cast throw.
     */
    override fun reduce(uiModel: UiModel): NewConversationsUiModel = reduce(uiModel as NewConversationsUiModel)
}
