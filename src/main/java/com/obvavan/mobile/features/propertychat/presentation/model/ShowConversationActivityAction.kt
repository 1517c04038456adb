package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Opens the embedded chat; message, when given, is sent when it opens.
 */
data class ShowConversationActivityAction(val message: String?) : ActivityAction
