package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

/**
 * Click action that opens a new e-mail to the given address.
 */
data class EmailAction(val email: String) : ClickAction
