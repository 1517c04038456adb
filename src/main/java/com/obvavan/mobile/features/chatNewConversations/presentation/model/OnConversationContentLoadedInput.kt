/*
 * Applies loaded conversation data: it clears isLoading, stores the reservations, properties and
 * residences, and sets both allItems and filteredItems to the same displayItems.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.chatNewConversations.domain.UiConversationsWrapper

data class OnConversationContentLoadedInput(
    val data: UiConversationsWrapper
) : Input<NewConversationsUiModel> {
    fun reduce(uiModel: NewConversationsUiModel): NewConversationsUiModel {
        // filteredItems restarts as the full list without applying searchQuery, and showNoResult
        // is not touched here.
        return uiModel.copy(
            isLoading = false,
            reservations = data.reservations,
            properties = data.properties,
            myResidences = data.myResidences,
            allItems = data.displayItems as List<RecyclerItem>,
            filteredItems = data.displayItems as List<RecyclerItem>
        )
    }

    override fun reduce(uiModel: UiModel): NewConversationsUiModel = reduce(uiModel as NewConversationsUiModel)
}
