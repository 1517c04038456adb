/*
 * Shows the full list of featured private jet trips from a view model's UI state.
 * PrivateJetAllFeaturedTripsScreen collects the state and picks a loading, error or content view.
 * FeaturedTripsContent draws the trips section with a top bar laid over it. Retrying from the
 * error view calls the view model's loadData.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsSection
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PrivateJetAllFeaturedTripsScreen(
    viewModel: PrivateJetViewModel,
    onTripClick: (Any) -> Unit,
    onBack: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started, and each new value recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val labels = viewModel.availabilityLabels

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding to a local val is needed because a delegated property cannot be smart cast, and
        // Error and Success must be smart cast to reach errorData and data.
        when (val state = uiState) {
            is PrivateJetUiState.Loading -> FullScreenLoading()
            is PrivateJetUiState.Error -> PrivateJetError(
                errorData = state.errorData,
                onRetry = viewModel::loadData,
                onBack = onBack,
            )
            is PrivateJetUiState.Success -> FeaturedTripsContent(
                data = state.data,
                labels = labels,
                onTripClick = onTripClick,
                onBack = onBack,
            )
        }
    }
}

@Composable
fun FeaturedTripsContent(
    data: PrivateJetSummaryResponse,
    labels: AvailabilityLabels,
    onTripClick: (Any) -> Unit,
    onBack: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        // If global, tripsSection or entries is null, orEmpty passes an empty list, so the section
        // draws with no trips instead of failing.
        FeaturedTripsSection(
            trips = data.global?.tripsSection?.entries.orEmpty(),
            labels = labels,
            onTripClick = { onTripClick(it) },
        )
        // Coming after the section in the Box, the bar is drawn on top of it. The safe drawing
        // insets padding is applied before height, so the bar is topBarHeight tall below the
        // system bars.
        TopOverlayBar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .height(FSTheme.dimens.topBarHeight)
                .align(Alignment.TopCenter),
            title = "",
            onBack = onBack,
        )
    }
}
