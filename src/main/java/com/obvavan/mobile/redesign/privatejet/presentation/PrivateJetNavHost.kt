/*
 * Builds the Compose navigation graph for the private jet section: it starts at "landing" and
 * turns off every enter, exit and pop transition. Both view models' state flows are collected once
 * here and shared by all destinations. Most destinations run a LaunchedEffect keyed on one of
 * those states, which calls trackScreen on PrivateJetViewModel when the state is Success.
 * Sub-screens pop this host's back stack, while the landing screen hands back to onOuterBack.
 * Journey ids and web urls reach their screens as path arguments.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import android.net.Uri
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

@Composable
fun PrivateJetNavHost(
    viewModel: PrivateJetViewModel,
    journeyViewModel: PrivateJetAllJourneysViewModel,
    onOuterBack: () -> Unit
) {
    // The controller is remembered across recompositions, so the back stack that every
    // popBackStack below acts on survives recomposition.
    val navController = rememberNavController()
    // The collected states become the keys of the tracking effects, so a new state value restarts
    // the effect that uses it.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val journeyUiState by journeyViewModel.uiState.collectAsStateWithLifecycle()

    NavHost(
        navController = navController,
        startDestination = "landing",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        composable(route = "landing") {
            // Screen tracking only fires once the content has loaded
            LaunchedEffect(uiState) {
                // The effect restarts when uiState changes, so Loading then Success tracks once at
                // Success; a later unequal Success value would track again.
                if (uiState is PrivateJetUiState.Success) {
                    viewModel.trackScreen("privatejet:home")
                }
            }
            // Landing is the start destination, so its back leaves the graph through onOuterBack
            // instead of popping. The contact destination is passed through Uri.encode, which
            // keeps it inside the single {url} segment; "a/b" becomes "a%2Fb".
            PrivateJetLandingRoute(
                viewModel = viewModel,
                journeyViewModel = journeyViewModel,
                onBack = onOuterBack,
                onNavigateToDetail = { id ->
                    navController.navigate("detail/$id")
                },
                onNavigateToLearnMore = { navController.navigate("learn_more") },
                onNavigateToJourneys = { navController.navigate("journeys") },
                onNavigateToFindYourJourney = { navController.navigate("find_your_journey") },
                onNavigateToFeaturedJourneys = { navController.navigate("featured_journeys") },
                onNavigateToContactUs = { destination -> navController.navigate("contact_us/" + Uri.encode(destination)) },
                onNavigateToTripDetail = { url -> navController.navigate(Screen.TripDetail.buildRoute(url)) }
            )
        }
        composable(route = "learn_more") {
            // The same tracking pattern runs here, under its own screen name.
            LaunchedEffect(uiState) {
                if (uiState is PrivateJetUiState.Success) {
                    viewModel.trackScreen("privatejet:learn_more")
                }
            }
            PrivateJetLearnMoreRoute(
                viewModel = viewModel,
                onBack = { navController.popBackStack() }
            )
        }
        composable(route = "journeys") {
            // This effect waits on journeyUiState but still reports through viewModel, not
            // journeyViewModel.
            LaunchedEffect(journeyUiState) {
                if (journeyUiState is PrivateJetAllJourneysUiState.Success) {
                    viewModel.trackScreen("privatejet:journeys")
                }
            }
            PrivateJetAllJourneysRoute(
                journeyViewModel = journeyViewModel,
                onBack = { navController.popBackStack() },
                onNavigateToDetail = { id ->
                    navController.navigate("detail/$id")
                }
            )
        }
        composable(route = "find_your_journey") {
            LaunchedEffect(journeyUiState) {
                if (journeyUiState is PrivateJetAllJourneysUiState.Success) {
                    viewModel.trackScreen("privatejet:find_your_journey")
                }
            }
            // This is the only destination given both view models.
            PrivateJetFindYourJourneyRoute(
                journeyViewModel = journeyViewModel,
                jetViewModel = viewModel,
                onBack = { navController.popBackStack() },
                onNavigateToDetail = { id ->
                    navController.navigate("detail/$id")
                }
            )
        }
        composable(route = "featured_journeys") {
            LaunchedEffect(uiState) {
                if (uiState is PrivateJetUiState.Success) {
                    viewModel.trackScreen("privatejet:featured_journeys")
                }
            }
            // Unlike the journey lists, featured items open the web trip page through
            // Screen.TripDetail.buildRoute rather than "detail/{id}".
            PrivateJetFeaturedJourneysRoute(
                viewModel = viewModel,
                onBack = { navController.popBackStack() },
                onNavigateToDetail = { url ->
                    navController.navigate(Screen.TripDetail.buildRoute(url))
                }
            )
        }
        // orEmpty turns a missing argument into "", so the detail screen always gets a non-null
        // id.
        composable(route = "detail/{journeyId}") { backStackEntry ->
            val journeyId = backStackEntry.arguments?.getString("journeyId").orEmpty()
            LaunchedEffect(uiState) {
                if (uiState is PrivateJetUiState.Success) {
                    // For journeyId "42" this tracks "privatejet:journeys:42"; an empty id gives
                    // "privatejet:journeys:".
                    viewModel.trackScreen("privatejet:journeys:$journeyId")
                }
            }
            PrivateJetJourneyDetailRoute(
                viewModel = viewModel,
                journeyId = journeyId,
                onBack = { navController.popBackStack() }
            )
        }
        // Trip details and contact us are web pages; their url is the encoded last segment.
        composable(route = "tripDetail/{url}") { backStackEntry ->
            TripDetailWebContent(
                url = backStackEntry.arguments?.getString("url").orEmpty(),
                onBack = { navController.popBackStack() }
            )
        }
        // As with tripDetail, a missing url argument becomes "" before it reaches the contact
        // page.
        composable(route = "contact_us/{url}") { backStackEntry ->
            PrivateJetContactUsPage(
                url = backStackEntry.arguments?.getString("url").orEmpty(),
                onBack = { navController.popBackStack() }
            )
        }
    }
}
