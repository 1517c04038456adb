package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * The reservations office has no chat: opens its contact screen instead.
 */
object ShowChatNotAvailableForWROActivityAction : ActivityAction
