/*
 * Action carrying the newly entered card number text as newValue.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnUpdateCardNumberAction(val newValue: String) : ActivityAction
