package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.redesign.itinerary.ItineraryContent
import com.obvavan.mobile.widget.compose.FSLoadingContent

/**
 * Composable BoxScope body for the pull-to-refresh screen. It holds the State objects themselves
 * rather than their values, so uiState, selectedType and scrollPosition are read only when invoke
 * runs.
 */
class PullToRefreshContent(
    val refreshing: Boolean,
    val viewModel: EndlessItineraryViewModel,
    val selectedType: MutableState<ItineraryType>,
    val clickHandler: (UiItineraryBase) -> Unit,
    val uiState: State<UiState>,
    val scrollPosition: MutableIntState,
    val staticTexts: UiEndlessItineraryStaticTexts,
    val contentPadding: PaddingValues,
    val activityCallback: ActivityActionCallback,
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // Placed before the state branch so the refresh transition is emitted for the loading,
        // loaded and empty states alike.
        ItineraryVisibilityTransition(refreshing)

        when (val s = uiState.value) {
            UiState.Loading -> com.obvavan.mobile.widget.compose.FSLoadingContent()
            is UiState.Loaded -> {
                LaunchedEffect(selectedType.value) {
                    // Runs again whenever the selected itinerary type changes
                }
                // Both handlers are remembered per viewModel, so a different viewModel instance
                // rebuilds them. Kind 0 forwards recommendation visibility and kind 1 applies an
                // itinerary type toggle.
                EndlessItineraryContent(
                    Modifier,
                    s.model,
                    selectedType.value,
                    scrollPosition.intValue,
                    clickHandler,
                    remember(viewModel) { EndlessItineraryEventHandler(viewModel, 0) },
                    remember(viewModel) { EndlessItineraryEventHandler(viewModel, 1) },
                )
            }
            is UiState.NoItems -> {
                // verticalScroll lets the empty-state column scroll when its content is taller
                // than the available height.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.weight(1f))
                    ItineraryContent(
                        Modifier.fillMaxSize(),
                        staticTexts.addReservationCta,
                        staticTexts.noItemsMessage,
                        staticTexts.bookNowText,
                        contentPadding,
                        activityCallback,
                    )
                }
            }
        }
    }
}
