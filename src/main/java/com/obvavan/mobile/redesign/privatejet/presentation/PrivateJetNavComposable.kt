/*
 * Hosts the private jet landing page and supplies each navigation callback it needs. Reading
 * uiState.value subscribes this composable to state changes, and every new state restarts
 * privateJetNavHostEffect with the view model and the state holder. The callbacks are
 * EmCommNavigationAction, NavigationActionHandler or PrivateJetBackAction instances, each
 * remembered against navController. The confirmation callback is also remembered against onBack.
 * Because of this, recomposition reuses the same objects and rebuilds them only when those inputs
 * change.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommNavigationAction

@Composable
fun PrivateJetNavComposable(
    uiState: State<PrivateJetUiState>,
    viewModel: PrivateJetViewModel,
    allJourneysViewModel: PrivateJetAllJourneysViewModel,
    navController: NavHostController,
    onBack: () -> Unit,
) {
    val state = uiState.value
    // Keying the effect on state cancels the running coroutine and starts a new one whenever an
    // unequal state arrives. A recomposition that carries an equal state leaves the coroutine
    // running.
    LaunchedEffect(state) { privateJetNavHostEffect(viewModel, uiState) }

    // ------------------------------------------------------------------
    //  utilityAction
    // ------------------------------------------------------------------
    val utilityAction = remember(navController) {
        // The remember key means the same instance is reused on recomposition, so the landing page
        // receives a stable callback unless a different navController is supplied.
        EmCommNavigationAction(
            navController,
            13,
        )
    }

    // ------------------------------------------------------------------
    //  idAction
    // ------------------------------------------------------------------
    val idAction = remember(navController) {
        EmCommNavigationAction(
            navController,
            14,
        )
    }

    // ------------------------------------------------------------------
    //  flightDestinationTap
    // ------------------------------------------------------------------
    val flightDestinationTap = remember(navController) {
        EmCommNavigationAction(
            navController,
            15,
        )
    }

    // ------------------------------------------------------------------
    //  contactInquiry
    // ------------------------------------------------------------------
    val contactInquiry = remember(navController) {
        // Case 5 expects an Action and navigates to contact_us with its encoded destination. A
        // null destination does nothing.
        NavigationActionHandler(
            navController = navController,
            caseIndex = 5,
        )
    }

    // ------------------------------------------------------------------
    //  confirmation
    // ------------------------------------------------------------------
    val confirmation = remember(navController, onBack) {
        // onBack is a key as well as navController, so a new onBack from the caller rebuilds this
        // action rather than keeping the old lambda captured.
        PrivateJetBackAction(
            navController,
            onBack,
            0,
        )
    }

    // ------------------------------------------------------------------
    //  upcomingFlightsSeeAllTap
    // ------------------------------------------------------------------
    val upcomingFlightsSeeAllTap = remember(navController) {
        EmCommNavigationAction(
            navController,
            16,
        )
    }

    // ------------------------------------------------------------------
    //  journeyPreviewTap
    // ------------------------------------------------------------------
    val journeyPreviewTap = remember(navController) {
        // Case 6 expects a Journey and opens its details by id.
        NavigationActionHandler(
            navController = navController,
            caseIndex = 6,
        )
    }

    // ------------------------------------------------------------------
    //  inflightContentTileTap
    // ------------------------------------------------------------------
    val inflightContentTileTap = remember(navController) {
        // Case 7 casts its argument to TripEntry, so the landing page must pass a TripEntry here.
        // It navigates by journeyUrl.
        NavigationActionHandler(
            navController = navController,
            caseIndex = 7,
        )
    }

    // The arguments are positional, so their order must match the landing page's parameters.
    // Swapping two callbacks of the same function type would still compile but route taps wrongly.
    PrivateJetLandingPage(
        viewModel,
        allJourneysViewModel,
        utilityAction,
        idAction,
        flightDestinationTap,
        contactInquiry,
        confirmation,
        upcomingFlightsSeeAllTap,
        journeyPreviewTap,
        inflightContentTileTap,
    )
}
