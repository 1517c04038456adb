/*
 * Shows the private jet journey details screen from a view model's UI state. The screen-level
 * composable collects the state and chooses between a full-screen loader, an error view and the
 * details page. The details page stacks a lazy list of highlight cards under a top bar inside one
 * full-size box, so the bar stays on top of the scrolling content. The back callback passes
 * unchanged to both the error view and the top bar.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.kmp.features.bff.model.Action
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetJourneyDetailsResponse
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage.HighlightCard
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PrivateJetJourneyDetailsPage(
    data: PrivateJetJourneyDetailsResponse,
    labels: AvailabilityLabels,
    onContactUs: (Action?) -> Unit,
    onTripClick: (Action?) -> Unit,
    onBack: () -> Unit
) {
    // A Box draws its later children over its earlier ones, so the TopOverlayBar declared after
    // the LazyColumn sits on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If the journey, its highlights section or its entries is null, orEmpty supplies an
            // empty list, so the column simply shows no cards.
            items(data.journey?.journeyHighlightsSection?.entries.orEmpty()) { entry ->
                HighlightCard(
                    entry = entry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                )

                // This spacer follows every card, including the last one, so each entry takes up
                // its card height plus 40dp.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }

        // Top bar drawn over the scrolling content, below the status bar
        TopOverlayBar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(60.dp)
                .align(Alignment.TopCenter),
            title = data.journey?.title ?: "",
            onBack = onBack
        )
    }
}

@Composable
internal fun PrivateJetJourneyDetailsPageScreen(
    model: PrivateJetJourneyDetailsViewModel,
    onContactUs: (Action?) -> Unit,
    onTripClick: (Action?) -> Unit,
    onBack: () -> Unit
) {
    // The state is read as a State and not a plain value, so a new emission from uiState
    // recomposes this function. Collection pauses while the lifecycle is below STARTED.
    val state = model.uiState.collectAsStateWithLifecycle()

    val labels = model.availabilityLabels

    Box(modifier = Modifier.fillMaxSize()) {
        // state.value is a getter call, which the compiler cannot smart-cast. That is why each
        // branch casts again. The when over the sealed interface must cover every state, so a new
        // state fails to compile until it gets a branch.
        when (state.value) {
            is PrivateJetJourneyDetailsUiState.Loading -> {
                FullScreenLoading()
            }

            is PrivateJetJourneyDetailsUiState.Error -> {
                // Retry calls the view model's loadData directly.
                PrivateJetError(
                    errorData = (state.value as PrivateJetJourneyDetailsUiState.Error).errorData,
                    onRetry = model::loadData,
                    onBack = onBack
                )
            }

            is PrivateJetJourneyDetailsUiState.Success -> {
                PrivateJetJourneyDetailsPage(
                    data = (state.value as PrivateJetJourneyDetailsUiState.Success).data,
                    labels = labels,
                    onContactUs = onContactUs,
                    onTripClick = onTripClick,
                    onBack = onBack
                )
            }
        }
    }
}
