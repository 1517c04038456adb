/*
 * Action carrying the updated email as a String the class doesn't check.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnEmailUpdatedAction(val email: String) : ActivityAction
