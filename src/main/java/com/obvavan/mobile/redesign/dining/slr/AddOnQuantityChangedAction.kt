/*
 * Action reporting a new quantity for the add-on with this id.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class AddOnQuantityChangedAction(val addOnId: String, val quantity: Int) : ActivityAction
