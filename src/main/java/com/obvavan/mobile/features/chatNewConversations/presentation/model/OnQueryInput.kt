/*
 * Stores the search query and asks for filtering through FilterViewModelAction only when the text
 * differs from the stored searchQuery.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations

data class OnQueryInput(
    val query: String
) : Input<NewConversationsUiModel> {
    fun reduce(uiModel: NewConversationsUiModel): NewConversationsUiModel {
        val newModel = uiModel.copy(searchQuery = query)
        // Only trigger filtering when the query actually changed
        if (query != uiModel.searchQuery) {
            newModel.pushViewModelAction(UiChatNewConversations.FilterViewModelAction)
        }

        return newModel
    }

    override fun reduce(uiModel: UiModel): NewConversationsUiModel = reduce(uiModel as NewConversationsUiModel)
}
