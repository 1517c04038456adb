package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class GlobalSettingsNavRoutes(
    val viewModel: GlobalSettingsViewModel,
    val activityCallback: GlobalSettingsActivityCallback,
    val selector: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // 0 shows the settings screen and 1 shows the reservation override. Any other value falls
        // through to the feature flag screen. All three share one view model and callback.
        when (selector) {
            0 -> GlobalSettingsScreen(
                viewModel = viewModel,
                activityCallback = activityCallback
            )
            1 -> ReservationStateOverrideRoute(
                viewModel = viewModel,
                activityCallback = activityCallback
            )
            else -> FeatureFlagUI(
                viewModel = viewModel,
                activityCallback = activityCallback,
            )
        }
    }
}
