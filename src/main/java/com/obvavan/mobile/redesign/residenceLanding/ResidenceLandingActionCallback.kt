/*
 * Turns an integer code into one of three activity actions and passes it to a shared handler when
 * this object is called as a no-argument function.
 */
package com.obvavan.mobile.redesign.residenceLanding

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction

class ResidenceLandingActionCallback(
    @JvmField val handler: ActivityActionCallback,
    // Selects which action invoke() sends to the handler.
    @JvmField val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Code 0 retries and code 1 opens the bottom sheet. Every other value, negatives
            // included, opens chat.
            0 -> handler.onAction(ResidenceLandingViewModel.OnRetryActivityAction)
            1 -> handler.onAction(ShowBottomSheetActivityAction)
            else -> handler.onAction(ChatActivityAction)
        }
    }
}
