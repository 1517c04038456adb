package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel

/*
 * The destinations of PrivateJetNavHost: each route shows its page with the host's callbacks.
 */

@Composable
fun PrivateJetLandingRoute(
    viewModel: PrivateJetViewModel,
    journeyViewModel: PrivateJetAllJourneysViewModel,
    onBack: () -> Unit,
    onNavigateToDetail: (String) -> Unit,
    onNavigateToLearnMore: () -> Unit,
    onNavigateToJourneys: () -> Unit,
    onNavigateToFindYourJourney: () -> Unit,
    onNavigateToFeaturedJourneys: () -> Unit,
    onNavigateToContactUs: (String) -> Unit,
    onNavigateToTripDetail: (String) -> Unit,
) {
    PrivateJetLandingPage(
        viewModel = viewModel,
        journeyViewModel = journeyViewModel,
        onLearnMore = onNavigateToLearnMore,
        onAllJourney = onNavigateToJourneys,
        onFeaturedTrips = onNavigateToFeaturedJourneys,
        onContactUs = onNavigateToContactUs,
        onBack = onBack,
        onClick = onNavigateToFindYourJourney,
        onJourneyClick = onNavigateToDetail,
        onTripClick = onNavigateToTripDetail
    )
}

@Composable
fun PrivateJetLearnMoreRoute(viewModel: PrivateJetViewModel, onBack: () -> Unit) {
    PrivateJetLearnMorePageScreen(viewModel, onBack)
}

@Composable
fun PrivateJetAllJourneysRoute(
    journeyViewModel: PrivateJetAllJourneysViewModel,
    onBack: () -> Unit,
    onNavigateToDetail: (String) -> Unit
) {
    PrivateJetAllJourneysPageScreen(journeyViewModel, onBack) { journey -> journey.id?.let(onNavigateToDetail) }
}

@Composable
fun PrivateJetFindYourJourneyRoute(
    journeyViewModel: PrivateJetAllJourneysViewModel,
    jetViewModel: PrivateJetViewModel,
    onBack: () -> Unit,
    onNavigateToDetail: (String) -> Unit
) {
    PrivateJetSearchScreen(journeyViewModel, jetViewModel, { journey -> journey.id?.let(onNavigateToDetail) }, onBack)
}

@Composable
fun PrivateJetFeaturedJourneysRoute(
    viewModel: PrivateJetViewModel,
    onBack: () -> Unit,
    onNavigateToDetail: (String) -> Unit
) {
    // A featured trip opens its page by its url.
    PrivateJetAllFeaturedTripsScreen(
        viewModel,
        { trip -> (trip as? com.obvavan.mobile.kmp.features.bff.model.TripEntry)?.journeyUrl?.let(onNavigateToDetail) },
        onBack
    )
}

/** The details view model reads journeyId from the destination's arguments. */
@Composable
fun PrivateJetJourneyDetailRoute(
    viewModel: PrivateJetViewModel,
    journeyId: String,
    onBack: () -> Unit
) {
    val detailsViewModel: PrivateJetJourneyDetailsViewModel = koinViewModel(key = journeyId)
    PrivateJetJourneyDetailsPageScreen(detailsViewModel, {}, {}, onBack)
}
