package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

/**
 * A channel picked in the channel selector opens as a single channel would.
 */
data class OnChatChannelSelectedInput(val channel: UiChatChannel) : Input<PreConversationUiModel> {
    override fun reduce(uiModel: UiModel): PreConversationUiModel =
        (uiModel as PreConversationUiModel).also {
            it.pushActivityAction(LoadPropertyDataSuccessInput.actionFor(channel, it))
        }
}
