package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.domain.ChatIntent
import java.util.Stack

/**
 * State of the pre-conversation screen: the property asked for, whether the channel selector is to
 * show, whether the user is signed in, the user, the loaded chat data and the chat intent.
 */
data class PreConversationUiModel(
    val propertyCode: String,
    val showChatSelector: Boolean,
    val isUserLoggedIn: Boolean,
    val user: DomainUser?,
    val chatPropertyData: ChatPropertyData?,
    val chatIntent: ChatIntent?,
) : UiModel(Stack(), Stack(), Stack())
