/*
 * Picks one of three global settings screens from a fixed Int selector and hands each the same
 * view model and activity callback.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import androidx.navigation.NavBackStackEntry

class GlobalSettingsNavRoutes(
    val viewModel: GlobalSettingsViewModel,
    val activityCallback: ActivityActionCallback,
    val selector: Int
) {
    /**
     * Takes the parameters a navigation destination receives but reads neither of them.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Only 0 and 1 name screens; any other value, negative ones included, falls through to the
        // feature flag UI.
        when (selector) {
            0 -> GlobalSettingsScreen(
                viewModel = viewModel,
                activityActionCallback = activityCallback
            )
            1 -> ReservationStateOverrideRoute(
                viewModel = viewModel,
                activityActionCallback = activityCallback
            )
            else -> FeatureFlagUI(
                viewModel = viewModel,
                activityActionCallback = activityCallback,
            )
        }
    }
}
