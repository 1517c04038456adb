/*
 * Renders the yacht itinerary tab. It collects the itinerary view model's UI state and shows
 * either a loading animation, a centered empty message or the itinerary list. Clicks from the list
 * reach a listener that either toggles an item's expansion through the view model directly or
 * turns the click into a MyStaysEvent for onEvent, leaving navigation to the caller. EmptyState is
 * the centered-text helper used for the no-items case.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.UiState
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryContent

/**
 * Centers one line of body text inside a box whose size comes from the caller's modifier. The
 * style and primary text color come from FSTheme, so the text follows the active theme.
 */
@Composable
fun EmptyState(text: String, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val textStyle = FSTheme.FSTypography.bodyMediumRegular
        val textColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

/**
 * The outer Box adds fillMaxSize to the caller's modifier, and every state is drawn inside it.
 * onEvent receives only detail, voyage and things-to-do clicks; expansion toggles never reach it.
 */
@Composable
fun YachtItineraryTabContent(
    viewModel: EndlessItineraryViewModel,
    confirmationNumber: String,
    propertyCode: String,
    emptyMessage: String,
    modifier: Modifier,
    onEvent: (MyStaysEvent) -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. Reading
    // value here makes this composable recompose on each new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    Box(modifier = modifier.fillMaxSize()) {
        when (uiState) {
            is UiState.Loading ->
                FSLottieLoadingContent()

            is UiState.NoItems ->
                EmptyState(emptyMessage, Modifier.fillMaxSize().align(Alignment.Center))

            is UiState.Loaded -> {
                val model = uiState.model
                // The listener is rebuilt on each recomposition of the Loaded branch and captures
                // the current viewModel and onEvent.
                val listener = object : OnItemActionListener {
                    override fun onItemAction(clicked: ClickedRecyclerItem) {
                        // A click that carries no click action ends here with no effect.
                        val clickAction = clicked?.clickAction ?: return
                        // The click actions hold their arguments in different orders:
                        // OpenTrip has confirmation then property, while OpenThingsToDo has
                        // property then confirmation, so that one is passed by name.
                        when (clickAction) {
                            is EndlessItineraryClickAction.ToggleButtonClick -> {
                                val recyclerItem = clicked.recyclerItem
                                // Toggling needs the item itself, so a toggle click on anything
                                // other than an itinerary base entry is dropped.
                                if (recyclerItem is UiItineraryBase) {
                                    viewModel.toggleItemExpanded(recyclerItem)
                                }
                            }

                            is EndlessItineraryClickAction.DetailsClick -> {
                                val recyclerItem = clicked.recyclerItem
                                // Only activity items carry an itinerary id, reservation number
                                // and property code. A DetailsClick on any other item therefore
                                // sends no event.
                                if (recyclerItem is UiItineraryActivity) {
                                    onEvent(
                                        MyStaysEvent.YachtActivityClicked(
                                            recyclerItem.itineraryId,
                                            recyclerItem.reservationNo,
                                            recyclerItem.propertyCode,
                                        ),
                                    )
                                }
                            }

                            is EndlessItineraryClickAction.OpenTrip ->
                                onEvent(
                                    MyStaysEvent.YachtVoyageClicked(
                                        clickAction.confirmationNumber,
                                        clickAction.propertyCode,
                                    ),
                                )

                            is EndlessItineraryClickAction.OpenThingsToDo ->
                                onEvent(
                                    MyStaysEvent.YachtOpenThingsToDo(
                                        propertyCode = clickAction.propertyCode,
                                        confirmationNumber = clickAction.confirmationNumber,
                                        yachtItineraryId = null,
                                        departmentType = null,
                                    ),
                                )
                        }
                    }
                }
                // The inner Box fills the outer one so the list gets the whole tab area.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Shows the loaded yacht items with the view model's selected day index. It
                    // passes null as the third argument and the listener above for clicks.
                    EndlessItineraryContent(
                        model.yachtItems,
                        viewModel.selectedDayIndex,
                        null,
                        listener,
                    )
                }
            }
            else -> Unit
        }
    }
}
