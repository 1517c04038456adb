package com.obvavan.mobile.redesign.onboarding

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OnBoardingComposableKt` {

    /**
     * Fixed text with the dog shown. Skip and CTA handlers are empty, so taps do nothing.
     */
    val lambda_1: @Composable () -> Unit = {
        OnBoardingComposable(
            shouldShowDog = true,
            description = "Our Menu lives here. Tap for quick access to everything you see and do.",
            skipText = "Close",
            skipClick = { },
            onCta = { },
        )
    }
}
