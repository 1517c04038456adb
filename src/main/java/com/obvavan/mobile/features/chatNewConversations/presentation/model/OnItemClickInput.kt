/*
 * Turns a click on a list item into an OpenChatActivityAction that carries the item's propertyCode
 * and is pushed onto the model's activity action stack.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

data class OnItemClickInput(
    val propertyCode: String
) : Input<NewConversationsUiModel> {
    fun reduce(uiModel: NewConversationsUiModel): NewConversationsUiModel {
        uiModel.pushActivityAction(UiChatNewConversations.OpenChatActivityAction(propertyCode))

        // The same instance comes back with no field changed, so pushing the action is this
        // reducer's only effect.
        return uiModel
    }

    override fun reduce(uiModel: UiModel): NewConversationsUiModel = reduce(uiModel as NewConversationsUiModel)
}
