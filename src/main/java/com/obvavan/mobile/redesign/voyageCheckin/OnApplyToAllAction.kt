/*
 * Action carrying the apply-to-all checkbox's new checked state.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction

data class OnApplyToAllAction(
    val checked: Boolean
) : ActivityAction
