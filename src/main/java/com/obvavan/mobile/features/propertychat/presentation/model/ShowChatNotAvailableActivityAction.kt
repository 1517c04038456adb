package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Tells the user that the property's chat is not available.
 */
object ShowChatNotAvailableActivityAction : ActivityAction
