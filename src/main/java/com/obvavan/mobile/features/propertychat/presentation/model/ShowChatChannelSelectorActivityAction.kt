package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Lets the user pick one of the property's chat channels.
 */
object ShowChatChannelSelectorActivityAction : ActivityAction
