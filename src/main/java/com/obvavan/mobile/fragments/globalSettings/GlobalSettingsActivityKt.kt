package com.obvavan.mobile.fragments.globalSettings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun GlobalSettingsNavHost(
    navController: NavHostController,
    viewModel: GlobalSettingsViewModel,
    callback: GlobalSettingsActionCallback,
) {
    // The graph is rebuilt only when a different viewModel or callback instance arrives.
    val graph = remember(viewModel, callback) {
        navGraphBuilder(
            viewModel = viewModel,
            callback = callback
        )
    }

    // "home" must match a route declared by navGraphBuilder, or the host has no valid start.
    NavHost(
        navController = navController,
        startDestination = "home",
        builder = graph,
    )
}

/**
 * The settings graph: one destination per [Screen] route. Home, the reservation-state override
 * and the feature flags share the activity's view model; icons and the booking-flow push screen
 * get their own.
 */
private fun navGraphBuilder(
    viewModel: GlobalSettingsViewModel,
    callback: GlobalSettingsActionCallback,
): NavGraphBuilder.() -> Unit = {
    composable(Screen.Home.route) { GlobalSettingsNavRoutes(viewModel, callback, 0)(this, it) }
    composable(Screen.ReservationState.route) { GlobalSettingsNavRoutes(viewModel, callback, 1)(this, it) }
    composable(Screen.FeatureFlags.route) { GlobalSettingsNavRoutes(viewModel, callback, 2)(this, it) }
    composable(Screen.Icons.route) { GlobalSettingsDemoRoutes(callback, 0)(this, it) }
    composable(Screen.BookingFlowPush.route) { GlobalSettingsDemoRoutes(callback, 1)(this, it) }
}
