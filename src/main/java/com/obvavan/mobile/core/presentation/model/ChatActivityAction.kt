/*
 * Activity action carrying a single property code string to its handler.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ChatActivityAction(val propertyCode: String) : ActivityAction
