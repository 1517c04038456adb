/*
 * Action carrying the newly entered cardholder name as newValue.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnUpdateNameAction(val newValue: String) : ActivityAction
