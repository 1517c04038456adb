package com.obvavan.mobile.features.propertychat.presentation.model

/**
 * What the pre-conversation screen knows of the property to chat with: its codes, name, chat code
 * and chat channels, whether it is a residence and whether its chat is available.
 */
data class ChatPropertyData(
    val propertyCode: String,
    val residenceCode: String,
    val name: String,
    val chatCode: String,
    val chatChannels: ArrayList<UiChatChannel>,
    val isResidence: Boolean,
    val isChatAvailable: Boolean,
)
