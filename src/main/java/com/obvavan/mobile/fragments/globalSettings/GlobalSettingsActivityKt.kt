package com.obvavan.mobile.fragments.globalSettings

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
