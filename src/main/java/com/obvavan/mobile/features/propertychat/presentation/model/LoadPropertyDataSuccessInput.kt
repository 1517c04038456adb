package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

/**
 * The property's chat data loaded. Without chat, the user is told so (the reservations office sends
 * to its contact screen); with several channels, or when the selector was asked for, the user picks
 * one; a single channel opens at once.
 */
data class LoadPropertyDataSuccessInput(val chatPropertyData: ChatPropertyData) : Input<PreConversationUiModel> {
    override fun reduce(uiModel: UiModel): PreConversationUiModel {
        val model = (uiModel as PreConversationUiModel).copy(chatPropertyData = chatPropertyData)
        val channels = chatPropertyData.chatChannels
        model.pushActivityAction(
            when {
                !chatPropertyData.isChatAvailable && chatPropertyData.propertyCode == WRO_PROPERTY_CODE ->
                    ShowChatNotAvailableForWROActivityAction
                !chatPropertyData.isChatAvailable -> ShowChatNotAvailableActivityAction
                channels.size > 1 || (model.showChatSelector && channels.isNotEmpty()) ->
                    ShowChatChannelSelectorActivityAction
                channels.isEmpty() -> ShowConversationActivityAction(model.chatIntent?.messageText)
                else -> actionFor(channels[0], model)
            }
        )
        return model
    }

    companion object {
        private const val WRO_PROPERTY_CODE = "FSWRO"

        /** What opening one channel does: text message, web chat or the embedded conversation. */
        fun actionFor(channel: UiChatChannel, model: PreConversationUiModel) = when {
            channel.isSmsChannel -> ShowSmsChatActivityAction(channel.linkKey)
            channel.isExternalWeb -> ShowWebChatActivityAction(channel.linkKey)
            else -> ShowConversationActivityAction(model.chatIntent?.messageText)
        }
    }
}
