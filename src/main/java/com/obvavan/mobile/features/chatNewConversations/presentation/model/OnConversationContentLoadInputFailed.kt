/*
 * Handles a failed content load by clearing isLoading and setting showNoResult. Earlier data,
 * items and the query stay as they were.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

object OnConversationContentLoadInputFailed : Input<NewConversationsUiModel> {
    fun reduce(uiModel: NewConversationsUiModel): NewConversationsUiModel {
        return uiModel.copy(
            isLoading = false,
            showNoResult = true
        )
    }

    override fun reduce(uiModel: UiModel): NewConversationsUiModel = reduce(uiModel as NewConversationsUiModel)
}
