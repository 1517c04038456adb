/*
 * Renders the itinerary screen's pull-to-refresh body from values handed in at construction. Each
 * composition first applies the visibility transition for the refreshing flag. It then reads
 * uiState and shows a loader, the itinerary body, a scrollable empty state with reservation
 * prompts, or a full-screen error. The State fields are read inside invoke, so their changes
 * recompose this content, while refreshing and the other plain values change only when a new
 * instance is built.
 */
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
import com.obvavan.mobile.redesign.itinerary.ItineraryContent
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

class PullToRefreshContent(
    val refreshing: Boolean,
    val viewModel: EndlessItineraryViewModel,
    val selectedType: State<ItineraryType>,
    val clickHandler: OnItemActionListener,
    val uiState: State<UiState>,
    val scrollPosition: MutableIntState,
    val staticTexts: UiEndlessItineraryStaticTexts,
    val contentPadding: PaddingValues,
    val activityCallback: ActivityActionCallback,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The transition is applied on every composition, whichever state branch follows.
        ItineraryVisibilityTransition(refreshing)

        // Binding uiState.value once lets the Loaded branch read state.model through a smart cast.
        when (val state = uiState.value) {
            // While loading, only the animation is shown, and no body or retry is built.
            UiState.Loading -> FSLottieLoadingContent()
            is UiState.Loaded -> {
                LaunchedEffect(selectedType.value) {
                    // Runs again whenever the selected itinerary type changes
                }
                // The handler is remembered per viewModel, so a different viewModel instance
                // rebuilds it. Kind 1 applies an itinerary type toggle. scrollPosition is only the
                // starting row; the rows that come into view are not fed back into it.
                EndlessItineraryBody(
                    Modifier,
                    state.model,
                    selectedType.value,
                    scrollPosition.intValue,
                    clickHandler,
                    {},
                    remember(viewModel) { EndlessItineraryEventHandler(viewModel, 1) },
                )
            }
            is UiState.NoItems -> {
                // The empty state scrolls with its own remembered scroll state, separate from the
                // scrollPosition given to the loaded body.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.weight(1f))
                    // The static texts supply the call to action, the message and the booking
                    // label, and actions from this content go to activityCallback rather than
                    // clickHandler.
                    ItineraryContent(
                        Modifier.fillMaxSize(),
                        staticTexts.addReservationCTA,
                        staticTexts.noItemsMessage,
                        staticTexts.bookNowText,
                        contentPadding,
                        activityCallback,
                    )
                }
            }
            // A failed load offers a retry that reloads the itinerary.
            UiState.Error -> FullScreenError { viewModel.loadItinerary(true) }
        }
    }
}
