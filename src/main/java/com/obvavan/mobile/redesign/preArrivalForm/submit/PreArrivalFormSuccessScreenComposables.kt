/*
 * Holds one stored composable lambda that draws PreArrivalFormSuccessScreen with a fixed
 * UiPreArrivalFormSuccessModel built from four literal strings. Its ActivityActionCallback has an
 * empty onAction, so the screen renders without a host that handles its actions.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

object `ComposableSingletons$PreArrivalFormSuccessScreenKt` {
    // Preview content with sample texts and a callback that ignores every action
    internal val lambda_1: @Composable () -> Unit = {
        PreArrivalFormSuccessScreen(
            UiPreArrivalFormSuccessModel(
                "Details Submitted",
                "We look forward to welcoming you. You can always modify your arrival details at a later time.",
                "View Arrival Details",
                "Close"
            ),
            object : ActivityActionCallback {
                override fun onAction(action: ActivityAction) {
                }
            }
        )
    }
}
