package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

data class OnItemClickInput(
    val propertyCode: String
) : Input<NewConversationsUiModel> {
    override fun transform(uiModel: NewConversationsUiModel): State {
        // No copy is made: the open-chat action is pushed onto this model's stack and the same
        // instance is returned.
        uiModel.addActivityAction(UiChatNewConversations.OpenChatActivityAction(propertyCode))

        return uiModel
    }
}
