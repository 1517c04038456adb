package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks the user to sign in before chatting.
 */
object ShowUserNotSignedInActivityAction : ActivityAction
