package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks the screen to open the dialer with the given number.
 */
data class CallActivityAction(val phoneNumber: String) : ActivityAction
