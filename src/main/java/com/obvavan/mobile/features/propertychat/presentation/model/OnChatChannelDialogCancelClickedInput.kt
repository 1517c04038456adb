package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

/**
 * The channel selector was closed without a pick: the screen closes.
 */
object OnChatChannelDialogCancelClickedInput : Input<PreConversationUiModel> {
    override fun reduce(uiModel: UiModel): PreConversationUiModel =
        (uiModel as PreConversationUiModel).also { it.pushActivityAction(FinishActivity) }
}
