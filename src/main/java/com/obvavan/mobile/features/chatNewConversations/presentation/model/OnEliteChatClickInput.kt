package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

/**
 * The elite concierge row: opens the chat of the "ELITE" property.
 */
object OnEliteChatClickInput : Input<NewConversationsUiModel> {
    override fun reduce(uiModel: UiModel): NewConversationsUiModel {
        uiModel.pushActivityAction(UiChatNewConversations.OpenChatActivityAction("ELITE"))
        return uiModel as NewConversationsUiModel
    }
}
