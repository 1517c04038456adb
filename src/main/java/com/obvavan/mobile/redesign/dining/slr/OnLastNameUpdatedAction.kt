/*
 * Action carrying the updated last name as a plain String.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class OnLastNameUpdatedAction(val lastName: String) : ActivityAction
