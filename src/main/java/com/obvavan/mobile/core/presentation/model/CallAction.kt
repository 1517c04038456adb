package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

/**
 * Click action that places a call to the given number.
 */
data class CallAction(val phoneNumber: String) : ClickAction
