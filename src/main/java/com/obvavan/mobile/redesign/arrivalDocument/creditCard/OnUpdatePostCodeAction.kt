/*
 * Action carrying the newly entered post code text as newValue.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnUpdatePostCodeAction(val newValue: String) : ActivityAction
