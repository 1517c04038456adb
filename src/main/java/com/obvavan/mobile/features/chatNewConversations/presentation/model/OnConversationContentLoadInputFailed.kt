package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State

object OnConversationContentLoadInputFailed : Input<NewConversationsUiModel> {
    override fun transform(uiModel: NewConversationsUiModel): State {
        // Clears loading and shows the no-result state; the item lists keep their previous
        // contents.
        return uiModel.copy(
            isLoading = false,
            showNoResult = true
        )
    }
}
