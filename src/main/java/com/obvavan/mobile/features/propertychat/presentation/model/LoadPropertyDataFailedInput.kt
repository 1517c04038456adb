package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

/**
 * The property's chat data could not be loaded: the user is told that its chat is not available.
 */
object LoadPropertyDataFailedInput : Input<PreConversationUiModel> {
    override fun reduce(uiModel: UiModel): PreConversationUiModel =
        (uiModel as PreConversationUiModel).also { it.pushActivityAction(ShowChatNotAvailableActivityAction) }
}
