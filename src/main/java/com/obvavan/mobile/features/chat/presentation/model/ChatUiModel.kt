/*
 * Holds the chat screen state; every construction, each copy() included, passes three new empty
 * stacks to UiModel.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.UiModel
import java.util.Stack

data class ChatUiModel(
    val isLoading: Boolean,
    val chatMessages: List<UiChatMessage>,
    val canDisplaySurvey: Boolean,
) : UiModel(Stack(), Stack(), Stack())
