package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

data class OnChatMessageClickedInput(val uiChatMessage: UiChatMessage) : Input<ChatUiModel> {
    override fun reduce(uiModel: ChatUiModel): State {
        // copy() with no arguments makes a new model with the same data, so the action goes on the
        // copy.
        return uiModel.copy().apply {
            addActivityAction(
                OpenEmbeddedChatActivityAction(uiChatMessage)
            )
        }
    }
}
