/*
 * Stores one composable lambda that renders OnBoardingComposable as visible, with fixed menu text
 * and a close label.
 */
package com.obvavan.mobile.redesign.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$OnBoardingComposableKt` {

    val lambda_1: @Composable () -> Unit = {
        OnBoardingComposable(
            modifier = Modifier,
            isVisible = true,
            title = "Our Menu lives here. Tap for quick access to everything you see and do.",
            closeButtonText = "Close",
            onCloseClick = { },
            onOnboardingTracking = { },
        )
    }
}
