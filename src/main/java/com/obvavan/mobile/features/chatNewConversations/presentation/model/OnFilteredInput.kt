/*
 * Applies a filter result by replacing filteredItems with the given list and leaving allItems
 * untouched.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.UiModel

data class OnFilteredInput(
    val data: List<RecyclerItem>
) : Input<NewConversationsUiModel> {
    fun reduce(uiModel: NewConversationsUiModel): NewConversationsUiModel {
        return uiModel.copy(
            showNoResult = data.isEmpty(),
            filteredItems = data
        )
    }

    override fun reduce(uiModel: UiModel): NewConversationsUiModel = reduce(uiModel as NewConversationsUiModel)
}
