/*
 * Action reporting whether the opt-out checkbox is now checked.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction

data class OnOptOutCheckedAction(val checked: Boolean) : ActivityAction
