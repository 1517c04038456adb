package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

data class OnFilteredInput(
    val data: List<DisplayItem>
) : Input<NewConversationsUiModel> {
    override fun transform(uiModel: NewConversationsUiModel): State {
        // An empty filter result switches on the no-result view; allItems stays untouched.
        return uiModel.copy(
            showNoResult = data.isEmpty(),
            filteredItems = data
        )
    }
}
