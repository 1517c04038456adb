/*
 * Holds one reusable composable lambda that passes the sheet's data and its two click callbacks
 * straight to CompleteProfileBottomScreen.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The fixed key identifies this lambda instance to the Compose runtime.
 */
internal val completeProfilePreferencesLambda = composableLambdaInstance(
    key = -1266721872,
    tracked = false,
    block = @Composable { completePreferences: UiCompleteProfilePreferences, onGetStartedClick: () -> Unit, onSkipClick: () -> Unit ->
        CompleteProfileBottomScreen(
            completePreferences = completePreferences,
            onGetStartedClick = onGetStartedClick,
            onSkipClick = onSkipClick
        )
    }
)
