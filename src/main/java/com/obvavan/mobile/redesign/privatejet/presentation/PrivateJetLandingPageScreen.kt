/*
 * Builds the private jet landing page from two view models, one holding the summary and one
 * holding the journey list. PrivateJetLandingPage checks the summary state first and the journey
 * state only after the summary succeeds. Retry callbacks call loadData on the view models
 * directly. LandingPageContent draws the loaded data as a lazy list and lays a fixed top bar over
 * it.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.features.endlessItinerary.presentation.PrivateJetLandingListContent
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.theme.FSTheme

/**
 * This shows loading, error or content from the summary state, and waits on the journey list
 * before showing content, or shows its error when it fails.
 */
@Composable
fun PrivateJetLandingPage(
    viewModel: PrivateJetViewModel,
    journeyViewModel: PrivateJetAllJourneysViewModel,
    onLearnMore: () -> Unit,
    onAllJourney: () -> Unit,
    onFeaturedTrips: () -> Unit,
    onContactUs: (phoneNumber: String) -> Unit,
    onBack : () -> Unit,
    onClick : () -> Unit,
    onJourneyClick :(String) -> Unit,
    onTripClick :(String) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state value triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val journeyUiState by journeyViewModel.uiState.collectAsStateWithLifecycle()
    // This is a plain property fixed at view model creation, not observed state, so it is read
    // directly.
    val availabilityLabels = viewModel.availabilityLabels

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding the value to a local lets the branches smart cast it and read errorData or data,
        // which a delegated property would not allow.
        when (val state = uiState) {
            is PrivateJetUiState.Loading -> {
                FullScreenLoading()
            }

            is PrivateJetUiState.Error -> {
                // When the summary fails, its error is shown whatever the journey state is, so
                // retry reloads both in case the journeys also failed.
                PrivateJetError(
                    errorData = state.errorData,
                    onRetry = { viewModel.loadData(); journeyViewModel.loadData() },
                    onBack = onBack // Pass back for error state navigation
                )
            }

            is PrivateJetUiState.Success -> {
                // A summary Success alone does not show content. It also needs the journey list to
                // be in Success. A failed journey list shows its error with a retry, and Loading
                // keeps the full-screen spinner below.
                val journeyState = journeyUiState
                // The safe cast yields null for both Loading and Error, so the branches below tell
                // those two apart.
                val journeyData = (journeyState as? PrivateJetAllJourneysUiState.Success)?.data
                if (journeyData != null) {
                    LandingPageContent(
                        data = state.data,
                        journeyData = journeyData,
                        labels = availabilityLabels,
                        onLearnMore = onLearnMore,
                        onAllJourney = onAllJourney,
                        onFeaturedTrips = onFeaturedTrips,
                        onContactUs = onContactUs,
                        onBack = onBack ,// Pass back to content for TopOverlayBar,
                        onClick = onClick,
                        onTripClick = onTripClick,
                        onJourneyClick = onJourneyClick
                    )
                } else if (journeyState is PrivateJetAllJourneysUiState.Error) {
                    // The summary has already succeeded here, so retry reloads only the journey
                    // list.
                    PrivateJetError(
                        errorData = journeyState.errorData,
                        onRetry = journeyViewModel::loadData,
                        onBack = onBack
                    )
                } else {
                    FullScreenLoading() // Still loading journey data
                }
            }
        }
    }
}

/**
 * Shows summary and journey data that have already loaded. The title shown in the top bar is the
 * global title from the summary, or an empty string when global or its title is null.
 */
@Composable
fun LandingPageContent(
    data: PrivateJetSummaryResponse,
    journeyData: PrivateJetAllJourneysResponse,
    labels: AvailabilityLabels,
    onLearnMore: () -> Unit,
    onAllJourney: () -> Unit,
    onFeaturedTrips: () -> Unit,
    onContactUs: (phoneNumber: String) -> Unit,
    onBack: () -> Unit,
    onClick: () -> Unit,
    onJourneyClick: (String) -> Unit,
    onTripClick: (String) -> Unit
) {
    // Determine the dynamic title for the top bar
    val screenTitle = data.global?.title ?: "" // Use API title or fallback

    // A Box draws later children over earlier ones, so TopOverlayBar, declared after the list,
    // stays on top while the list scrolls under it. The bar's height of 60.dp applies inside the
    // status bar inset padding, so its total height is the inset plus 60.dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
    ) {
        // The content parameter takes a LazyListScope builder, so PrivateJetLandingListContent is
        // called here to produce that builder from the data, labels and callbacks.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,

            content = PrivateJetLandingListContent(
                journeyData = journeyData,
                data = data,
                onClick = onClick,
                onContactUs = onContactUs,
                onLearnMore = onLearnMore,
                onAllJourney = onAllJourney,
                onJourneyClick = onJourneyClick,
                onFeaturedTrips = onFeaturedTrips,
                labels = labels,
                onTripClick = onTripClick
            )
        )

        // Positioned on top of the LazyColumn content
        TopOverlayBar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(60.dp)
                .align(Alignment.TopCenter),
            title = screenTitle,
            onBack = onBack
        )
    }
}
