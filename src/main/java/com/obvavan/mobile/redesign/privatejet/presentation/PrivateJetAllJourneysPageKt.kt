/*
 * Renders the all-journeys page from a view model's UI state. PrivateJetAllJourneysPageScreen
 * collects uiState and switches between a full-screen loader, an error view whose retry calls the
 * view model's loadData, and PrivateJetAllJourneysContent on success. The content lays a journey
 * grid under a floating top bar in one Box, and passes back and journey clicks straight through to
 * the caller's callbacks.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneySectionGrid
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.theme.FSTheme

/**
 * Because Box draws later children above earlier ones, the TopOverlayBar is stacked over the grid;
 * the bar is padded by system-bar insets before its height is set, and its title is empty. A null
 * journeys list shows as an empty grid.
 */
@Composable
fun PrivateJetAllJourneysContent(
    data: PrivateJetAllJourneysResponse,
    onBack: () -> Unit,
    onJourneyClick: (Journey) -> Unit
) {
    // Root container for the page
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        // 1. Content
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Journey Grid
            JourneySectionGrid(
                entries = data.journeys.orEmpty(),
                onJourneyClick = onJourneyClick
            )
        }

        // 2. Floating Top Overlay Bar
        TopOverlayBar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .height(FSTheme.dimens.topBarHeight)
                .align(Alignment.TopCenter),
            title = "",
            onBack = onBack
        )
    }
}

@Composable
fun PrivateJetAllJourneysPageScreen(
    viewModel: PrivateJetAllJourneysViewModel,
    onBack: () -> Unit,
    onJourneyClick: (Journey) -> Unit
) {
    // Collects the uiState flow with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED and each new state recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        // Copying the delegated uiState into a local lets the branches smart-cast it to read
        // errorData or data.
        when (val state = uiState) {
            is PrivateJetAllJourneysUiState.Loading -> {
                FullScreenLoading()
            }
            is PrivateJetAllJourneysUiState.Error -> {
                // Retry calls loadData on the view model; what is shown next depends on the state
                // it then emits.
                PrivateJetError(
                    errorData = state.errorData,
                    onRetry = viewModel::loadData,
                    onBack = onBack
                )
            }
            is PrivateJetAllJourneysUiState.Success -> {
                PrivateJetAllJourneysContent(
                    data = state.data,
                    onBack = onBack,
                    onJourneyClick = onJourneyClick
                )
            }
        }
    }
}
