package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.Input

data class OnNumberOfNewChatMessagesChangedInput(
    private val noOfNewChatMessages: Int
): Input<MainNavigationUiModel> {
    override fun transformState(uiModel: MainNavigationUiModel): MainNavigationUiModel {
        // The badge shows only for a positive count, so zero or a negative count hides it. The
        // other fields carry over unchanged.
        return MainNavigationUiModel(
            showNewChatMessageBadge = noOfNewChatMessages > 0,
            userData = uiModel.userData,
            isDeepLinkHandled = uiModel.isDeepLinkHandled
        )
    }
}
