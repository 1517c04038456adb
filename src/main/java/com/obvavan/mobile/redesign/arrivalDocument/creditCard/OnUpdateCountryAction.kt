/*
 * Action carrying the pos of the newly chosen country entry.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import com.obvavan.core.presentation.ActivityAction

data class OnUpdateCountryAction(val pos: Int) : ActivityAction
