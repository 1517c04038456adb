/*
 * Serves as the callback for an ETA validation result: it rounds the view model's current hour and
 * minute, sets the UI state to Loading, logs an analytics attribute, and then launches the ETA
 * update in the view model's coroutine scope.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.data.Event
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.EtaValidationResult
import kotlinx.coroutines.launch

class EtaUpdateSubmitHandler(
    private val viewModel: EtaUpdateViewModel,
    private val activityCallback: ActivityActionCallback
) : (EtaValidationResult) -> Unit {
    override fun invoke(validationResult: EtaValidationResult) {
        // Only the hour and minute are replaced with the rounded values, and every other field of
        // the params, including the arrival date, is copied unchanged.
        val updatedParams = viewModel.etaParams.let { params ->
            val etaTime = EtaValidation.roundedEtaTime(
                params.hourOfDay,
                params.minutesOfHour,
                params.arrivalDate
            )
            params.copy(
                hourOfDay = etaTime.hourOfDay,
                minutesOfHour = etaTime.minuteOfHour
            )
        }
        viewModel.uiState.value = EtaUpdateViewModel.UiState.Loading
        viewModel.eventsTracker.logAttribute(
            Event.API_CALL_RESERVATION_UPDATE,
            "origin",
            "ItineraryManual",
        )
        viewModel.viewModelScope.launch { viewModel.executeUpdateEta(updatedParams, activityCallback) }
    }
}
