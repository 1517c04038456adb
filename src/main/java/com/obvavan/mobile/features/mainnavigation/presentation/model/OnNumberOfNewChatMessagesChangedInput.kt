/*
 * Maps a new chat message count onto the main navigation UI state: the badge shows only for counts
 * above zero.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel

data class OnNumberOfNewChatMessagesChangedInput(
    private val noOfNewChatMessages: Int
): Input<MainNavigationUiModel> {
    override fun reduce(uiModel: UiModel): MainNavigationUiModel {
        // The cast throws if a different UiModel type is passed in.
        return (uiModel as MainNavigationUiModel).copy(
            showNewChatMessageBadge = noOfNewChatMessages > 0,
        )
    }
}
