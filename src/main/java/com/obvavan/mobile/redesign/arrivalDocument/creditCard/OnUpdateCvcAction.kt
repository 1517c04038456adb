/*
 * Action carrying the newly entered CVC text as newValue.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnUpdateCvcAction(val newValue: String) : ActivityAction
