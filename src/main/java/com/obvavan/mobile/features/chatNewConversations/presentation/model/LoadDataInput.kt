package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addViewModelAction
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

/**
 * Starts a load: turns on the spinner and asks the view model to fetch conversation data.
 */
object LoadDataInput : Input<NewConversationsUiModel> {
    override fun transform(uiModel: NewConversationsUiModel): State {
        val newModel = uiModel.copy(isLoading = true)
        // copy() is shallow, so newModel shares the action stacks with uiModel; the request is
        // queued on the returned model.
        newModel.addViewModelAction(UiChatNewConversations.LoadDataViewModelAction)

        return newModel
    }
}
