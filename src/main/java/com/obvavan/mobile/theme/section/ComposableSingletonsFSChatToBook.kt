/*
 * Holds a fixed composable that shows a ChatToBook button with a fixed label.
 */
package com.obvavan.mobile.theme.section

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

internal val chatToBookLambda: @Composable () -> Unit = {
    ChatToBookButton(
        text = "Chat to Book", callback = object : ActivityActionCallback {
            // Every action the button reports is discarded.
            override fun onAction(action: ActivityAction) {
                // Actions are ignored here
            }
        })
}
