/*
 * Supplies the content of two navigation destinations, all journeys and search, as classes that
 * are themselves composable lambdas with an AnimatedContentScope receiver. Both follow one
 * pattern. A LaunchedEffect reruns PrivateJetNavHostEffect with the shared PrivateJetViewModel
 * whenever the all-journeys state value changes. Navigation callbacks are remembered per
 * NavHostController, and the screen receives the all-journeys view model plus those callbacks. The
 * search content also decides, per jet brand, how far to unwind the back stack.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Destination content of the all journeys page. */
internal class PrivateJetRouteContent2(
    private val uiState: State<PrivateJetAllJourneysUiState>,
    private val viewModel: PrivateJetViewModel,
    private val allJourneysViewModel: PrivateJetAllJourneysViewModel,
    private val navController: NavHostController,
) : @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit {
    @Composable
    override fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Keying on uiState.value cancels the running effect and starts a new one each time a
        // different state value arrives.
        LaunchedEffect(uiState.value) {
            PrivateJetNavHostEffect(viewModel, uiState)
        }
        // Remembering by navController keeps the same lambda instance across recompositions, so
        // the screen does not receive a new callback on each pass.
        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        val openJourneyDetail = remember(navController) {
            { journeyId: String ->
                navController.navigate(PrivateJetDest.giveJourneyDetailsRoute(journeyId)) {
                    // launchSingleTop stops a second copy of the details route from being pushed
                    // when it is already on top, as with a repeated tap.
                    launchSingleTop = true
                }
            }
        }
        PrivateJetAllJourneysPageScreen(
            allJourneysViewModel = allJourneysViewModel,
            onBack = onBack,
            openJourneyDetail = openJourneyDetail,
        )
    }
}

/** Destination content of the search page. */
internal class PrivateJetRouteContent3(
    private val uiState: State<PrivateJetAllJourneysUiState>,
    private val viewModel: PrivateJetViewModel,
    private val allJourneysViewModel: PrivateJetAllJourneysViewModel,
    private val navController: NavHostController,
) : @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit {
    @Composable
    override fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        LaunchedEffect(uiState.value) {
            PrivateJetNavHostEffect(viewModel, uiState)
        }
        val onJetBrandSelect = remember(navController) {
            { itemId: String ->
                val route = PrivateJetDest.giveJetsRoute(itemId)
                if (itemId == JetBrandType.PILATUS_PC12.type) {
                    // Clear the backstack until the landing page
                    // to avoid getting back to the shortlist page immediately.
                    navController.navigate(route) {
                        popUpTo(PrivateJetDest.GRAPH_PRIVATE_JETS) {
                            // inclusive = false keeps the GRAPH_PRIVATE_JETS entry itself and
                            // removes only the destinations above it.
                            inclusive = false
                        }
                        launchSingleTop = true
                    }
                } else {
                    // Keep the backstack for other brands
                    navController.navigate(route) {
                        launchSingleTop = true
                    }
                }
            }
        }
        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
        PrivateJetSearchScreen(
            allJourneysViewModel = allJourneysViewModel,
            viewModel = viewModel,
            onJetBrandSelect = onJetBrandSelect,
            onBack = onBack,
        )
    }
}
