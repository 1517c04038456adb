/*
 * Starts a data load by returning a copy of the conversation model with isLoading set and
 * LoadDataViewModelAction pushed onto it.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

object LoadDataInput : Input<NewConversationsUiModel> {
    override fun reduce(uiModel: UiModel): NewConversationsUiModel {
        // The cast throws ClassCastException for any other UiModel, and the shallow copy keeps the
        // same action stacks as the old model.
        val newModel = (uiModel as NewConversationsUiModel).copy(isLoading = true)
        newModel.pushViewModelAction(UiChatNewConversations.LoadDataViewModelAction)

        return newModel
    }
}
