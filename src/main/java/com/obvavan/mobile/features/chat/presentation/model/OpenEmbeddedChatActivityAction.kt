/*
 * Activity action pushed by OnChatMessageClickedInput, naming the UiChatMessage that was tapped.
 */
package com.obvavan.mobile.features.chat.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenEmbeddedChatActivityAction(val uiChatMessage: UiChatMessage) : ActivityAction
