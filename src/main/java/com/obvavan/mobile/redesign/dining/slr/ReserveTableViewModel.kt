package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.kmp.features.slr.model.request.SeamlessReservationAvailabilityRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ReserveTableViewModel : ViewModel() {

    /**
     * Failures are ignored, including non-Exception throwables, so releasing a lock never reaches
     * the UI.
     */
    private fun deleteSlotLock(restaurantId: Int, reservationToken: String) {
        viewModelScope.launch {
            try {
                slotLockUseCase.deleteSlotLock(
                    reservationToken = reservationToken,
                    restaurantId = restaurantId
                )
            } catch (_: Throwable) { /* ignore */ }
        }
    }

    private fun getAvailability(uiModel: UiReserveTablePageContent) {
        viewModelScope.launch {

            // Whatever the try expression yields becomes the page state. A null result, an empty
            // slot list and any exception all end in handleNoAvailability.
            pageState.value = try {
                seamlessAvailability = getSeamlessAvailability.getSeamlessReservationAvailability(
                    SeamlessReservationAvailabilityRequest(
                        restaurantId = restaurantId,
                        reservationDate = uiModel.selectedDate.toIsoDateTime(uiModel.selectedTime),
                        partySize = uiModel.numberOfGuests
                    )
                )
                seamlessAvailability?.let { availability ->
                    if (availability.timeSlots.isNotEmpty()) {
                        // The loading flag is cleared here only, when slots exist.
                        loadingLiveData.value = false
                        UiState.SuccessState(
                            pageMapper.map(
                                uiModel,
                                availability
                            )
                        )
                    } else {
                        handleNoAvailability(uiModel)
                    }
                } ?: handleNoAvailability(uiModel)

            } catch (exception: Exception) {
                handleNoAvailability(uiModel)
            }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            try {
                pageState.value = UiState.LoadingState
                setupAnalytics()

                domainProperty = propertyRepository.getDomainProperty(propertyCode).await()

                // A null content URL is passed on as an empty string.
                propertyContent =
                    propertyRepository.findPropertyContentBy(
                        propertyCode,
                        domainProperty?.propertyContentUrl ?: ""
                    ).await()

                checkForExistingReservation(propertyCode)
            } catch (exception: Exception) {
                // Any failure in the property lookups or the reservation check leaves the page in
                // ErrorState.
                pageState.value = UiState.ErrorState
            }
        }
    }

    private fun lockTimeSlot(onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            // The delete runs in its own coroutine and is not awaited, so the new lock below is
            // requested without waiting for the old token to be released. Any failure of that
            // delete is swallowed.
            if (request.reservationToken.isNotEmpty()) {
                deleteSlotLock(getRestaurantIdInt(), request.reservationToken)
            }
            try {
                uiState.value?.let { state ->
                    if (state is UiState.SuccessState) {
                        // The flag stays true while the lock request is in flight. Both the
                        // success and the error path reset it to false.
                        uiState.value =
                            UiState.SuccessState(state.uiModel.copy(checkAvailabilityClickedOnce = true))
                    }
                }
                val slotLockResponse = slotLockUseCase.createSlotLock(buildSlotLockRequest())
                // State is read again after the suspending call. The new token is stored only if
                // the page is still in SuccessState, yet onSuccess runs either way.
                uiState.value?.let { state ->
                    if (state is UiState.SuccessState) {
                        request =
                            request.copy(reservationToken = slotLockResponse.reservationToken)
                        uiState.value =
                            UiState.SuccessState(state.uiModel.copy(checkAvailabilityClickedOnce = false))
                    }
                }
                onSuccess()
            } catch (exception: Exception) {
                uiState.value?.let { state ->
                    if (state is UiState.SuccessState) {
                        uiState.value = UiState.SuccessState(
                            state.uiModel.copy(
                                shouldHandleNoAvailability = true,
                                noAvailabilityText = textRepository.getText("seamlessReservation", "slotLockError"),
                                checkAvailabilityClickedOnce = false
                            )
                        )
                    }
                }
                onError()
            }
        }
    }
}
