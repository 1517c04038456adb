/*
 * Handles a tap on a chat message by pushing OpenEmbeddedChatActivityAction, holding that message,
 * onto a copy of the model.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

data class OnChatMessageClickedInput(val uiChatMessage: UiChatMessage) : Input<ChatUiModel> {
    fun reduce(uiModel: ChatUiModel): ChatUiModel {
        // copy() with no arguments keeps every field value, and the action is pushed onto the
        // copy, not onto the given model.
        return uiModel.copy().apply {
            pushActivityAction(
                OpenEmbeddedChatActivityAction(uiChatMessage)
            )
        }
    }

    override fun reduce(uiModel: UiModel): ChatUiModel = reduce(uiModel as ChatUiModel)
}
