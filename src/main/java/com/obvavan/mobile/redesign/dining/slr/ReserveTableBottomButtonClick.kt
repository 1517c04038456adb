/*
 * Handles the reserve-table bottom button when the screen holds a loaded model. It either
 * re-fetches availability or copies the on-screen selections into the view model's request and
 * hands off to NavigateNextCallback, which clears add-ons, locks the slot and moves the sheet on.
 * In no-availability mode, a chosen alternative outlet is logged to analytics. An experience slot
 * at an outlet without experiences goes through BottomButtonNavigationAction in a view-model
 * coroutine instead.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReserveTableBottomButtonClick(
	private val viewModel: ReserveTableViewModel,
	private val onNavigate: (BottomSheetState) -> Unit,
	private val isNewFlow: Boolean,
	private val scope: CoroutineScope,
	private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        // A fresh callback is built on every click, so it captures the current flow flag, scope
        // and list state.
        val navigateNextCallback = NavigateNextCallback(viewModel, onNavigate, isNewFlow, scope, listState)

        val state = viewModel.uiState.value
        if (state is UiState.SuccessState) {
            val ui = state.uiModel
            // True only in no-availability mode with a time slot already chosen, read from the
            // request before it is updated below.
            val hasSelectedSlot =
                ui.shouldHandleNoAvailability && viewModel.request.selectedTimeSlot.isNotEmpty()
            // With no times and no chosen alternative there is nothing to book, so the click only
            // re-queries availability. An empty time list with a chosen alternative slot still
            // proceeds.
            if (ui.timesAvailable.isEmpty() && hasSelectedSlot.not()) {
                viewModel.getAvailability()
            } else {
                if (hasSelectedSlot) {
                    // Track the selection of an alternative outlet
                    val ctx = viewModel.buildOutletContext(viewModel.restaurantId)
                    // An unmatched id logs an empty name rather than skipping the event.
                    val restaurantName =
                        viewModel.findRestaurantByOpenTableId(viewModel.request.selectedRestaurantId)?.name
                            ?: ""
                    val analyticsManager = viewModel.slrAnalyticsManager
                    val params = analyticsManager.buildAnalyticsParams(ctx, "restaurant_detail:reservation:reserve_table")
                    params["event_name"] = "interaction"
                    params["interaction_detail"] = restaurantName
                    params["interaction_name"] = "select alternative outlet"
                    params["interaction_type"] = "seamless reservation widget"
                    analyticsManager.analyticsManager.trackEvent("interaction", ctx.propertyCode, params)
                }
                // The state is read again here, and the selections are copied only if it is still
                // a success state.
                viewModel.uiState.value.let { currentState ->
                    if (currentState is UiState.SuccessState) {
                        viewModel.request = viewModel.request.copy(
                            selectedDate = currentState.uiModel.selectedDate,
                            selectedTime = currentState.uiModel.selectedTime,
                            numberOfGuests = currentState.uiModel.numberOfGuests,
                            selectedTimeSlot = currentState.uiModel.selectedTimeSlot,
                            selectedSeatingType = currentState.uiModel.selectedSeatingType
                        )
                    }
                }
                if (ui.shouldHandleNoAvailability && viewModel.isExperienceSlotSelected()) {
                    val selectedRestaurant = ui.alternativeRestaurants.firstOrNull {
                        it.restaurantId == viewModel.request.selectedRestaurantId
                    }
                    // Also true when no alternative matches the selected id, because the safe call
                    // yields null.
                    if (selectedRestaurant?.experiences.isNullOrEmpty()) {
                        viewModel.viewModelScope.launch {
                            BottomButtonNavigationAction(viewModel, navigateNextCallback).run()
                        }
                    } else {
                        navigateNextCallback.onAction(NavigateNext)
                    }
                } else {
                    navigateNextCallback.onAction(NavigateNext)
                }
            }
        }
    }
}
