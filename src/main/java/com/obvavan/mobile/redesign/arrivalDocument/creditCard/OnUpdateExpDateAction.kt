/*
 * Action carrying the newly entered expiry date text as newValue.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnUpdateExpDateAction(val newValue: String) : ActivityAction
