package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks the screen to open a new e-mail to the given address.
 */
data class EmailActivityAction(val email: String) : ActivityAction
