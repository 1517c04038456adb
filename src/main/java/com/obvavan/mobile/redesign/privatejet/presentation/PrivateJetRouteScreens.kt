/*
 * Supplies the content of three navigation destinations from one class that is itself a composable
 * lambda with an AnimatedContentScope receiver. The type value chooses featured trips, journey
 * details or learn more. Each branch starts a LaunchedEffect keyed on the current
 * PrivateJetUiState value that runs PrivateJetNavHostEffect, and passes navigation callbacks
 * remembered per NavHostController. The details branch also reads the journeyId argument from the
 * back stack entry and builds a Koin view model from it, or leaves the route when the argument is
 * absent.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Destination content of the featured trips page (type 0), the journey details page (type 1)
 * and the learn more page (any other type).
 */
internal class PrivateJetRouteScreens(
    private val type: Int,
    private val navController: NavHostController,
    private val uiState: State<PrivateJetUiState>,
    private val viewModel: PrivateJetViewModel,
) : @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit {

    /**
     * Shortcut that fixes type to 1, the journey details page.
     */
    constructor(
        navController: NavHostController,
        uiState: State<PrivateJetUiState>,
        viewModel: PrivateJetViewModel,
    ) : this(1, navController, uiState, viewModel)

    @Composable
    override fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        when (type) {
            0 -> {
                LaunchedEffect(uiState.value) {
                    PrivateJetNavHostEffect(viewModel, uiState)
                }
                // Opening a journey pushes its details route with launchSingleTop, so a repeated
                // tap does not stack a duplicate.
                PrivateJetFeaturedTripsScreen(
                    viewModel = viewModel,
                    openJourneyDetail = remember(navController) {
                        { journeyUuid: String ->
                            navController.navigate(
                                PrivateJetDest.giveJourneyDetailsRoute(journeyUuid),
                            ) { launchSingleTop = true }
                        }
                    },
                    onBack = remember(navController) { { navController.popBackStack() } },
                )
            }
            1 -> {
                // Without a journey id there is nothing to show, so leave the route.
                val journeyUuid = backStackEntry.arguments?.getString("journeyId")
                if (journeyUuid == null) {
                    LaunchedEffect(Unit) { navController.navigateUp() }
                    // Returning here skips the rest of the composition, so no view model is
                    // created and no screen is drawn with a null id; the effect keyed on Unit
                    // calls navigateUp once.
                    return
                }
                // The details view model reads the journey id from this handle.
                val savedStateHandle = SavedStateHandle(mapOf("journeyId" to journeyUuid))
                // Koin calls this parameters lambda when it creates the view model, handing over
                // the SavedStateHandle as the injected parameter.
                val parameters = remember(savedStateHandle) { { parametersOf(savedStateHandle) } }
                val journeyDetailsViewModel: PrivateJetJourneyDetailsViewModel = koinViewModel(
                    parameters = parameters,
                )
                LaunchedEffect(uiState.value) {
                    // This overload also passes the journey id to the effect.
                    PrivateJetNavHostEffect(viewModel, journeyUuid, uiState)
                }
                PrivateJetJourneyDetailsPageScreen(
                    viewModel = journeyDetailsViewModel,
                    openConciergeChat = remember(navController) { { route: String -> navController.navigate(route) } },
                    openHelpCenter = remember(navController) { { route: String -> navController.navigate(route) } },
                    onBack = remember(navController) { { navController.popBackStack() } },
                )
            }
            else -> { // LEARN_MORE
                LaunchedEffect(uiState.value) {
                    PrivateJetNavHostEffect(viewModel, uiState)
                }
                PrivateJetLearnMorePageScreen(
                    viewModel = viewModel,
                    onBack = remember(navController) { { navController.popBackStack() } },
                )
            }
        }
    }
}
