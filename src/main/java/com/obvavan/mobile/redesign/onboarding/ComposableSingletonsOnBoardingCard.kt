/*
 * Keeps two composable lambdas that each only render OnBoardingCardPreview, stored once in a
 * singleton object for reuse.
 */
package com.obvavan.mobile.redesign.onboarding

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OnBoardingCardKt` {

    val lambda_1: @Composable () -> Unit = {
        OnBoardingCardPreview()
    }

    val lambda_2: @Composable () -> Unit = {
        OnBoardingCardPreview()
    }
}
