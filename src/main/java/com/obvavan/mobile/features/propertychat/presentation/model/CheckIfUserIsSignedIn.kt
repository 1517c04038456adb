package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.domain.ChatIntent

/**
 * The screen opens for a property: keeps what it was asked for and checks the sign-in (the view
 * model answers with SetUserLoggedInInput).
 */
data class CheckIfUserIsSignedIn(
    val propertyCode: String?,
    val chatIntent: ChatIntent?,
    val showChatSelector: Boolean,
) : Input<PreConversationUiModel> {
    override fun reduce(uiModel: UiModel): PreConversationUiModel =
        (uiModel as PreConversationUiModel).copy(
            propertyCode = propertyCode.orEmpty(),
            chatIntent = chatIntent,
            showChatSelector = showChatSelector,
        )
}
