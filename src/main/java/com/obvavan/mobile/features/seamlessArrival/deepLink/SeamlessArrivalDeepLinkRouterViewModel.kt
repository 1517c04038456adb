/*
 * Looks up a reservation by confirmation number and property code and publishes the result as
 * LiveData, moving from Loading to either ReservationFound or ReservationNotFound.
 */
package com.obvavan.mobile.features.seamlessArrival.deepLink

import androidx.lifecycle.MutableLiveData

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase

class SeamlessArrivalDeepLinkRouterViewModel(
    private val getReservationUseCase: GetReservationUseCase
) : BaseBindingViewModel() {
    /**
     * Starts as Loading, so an observer that registers before findReservation runs sees Loading
     * first.
     */
    private val mutableUiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState = mutableUiState

    sealed class UiState {
        object Loading : UiState()
        object ReservationFound : UiState()
        object ReservationNotFound : UiState()
    }

    fun findReservation(resNo: String, propertyCode: String) {
        // Resets to Loading, so a repeated lookup hides the earlier result until the new one
        // arrives.
        mutableUiState.value = UiState.Loading
        launch {
            try {
                val reservation = getReservationUseCase.findOrFetch(resNo, propertyCode)
                try {
                    // A reservation counts as found only when its confirmation id is neither null
                    // nor empty.
                    if (reservation.reservationConfirmationId.isNullOrEmpty()) {
                        mutableUiState.value = UiState.ReservationNotFound
                    } else {
                        mutableUiState.value = UiState.ReservationFound
                    }
                } catch (e: Exception) {
                    mutableUiState.value = UiState.ReservationNotFound
                }
            } catch (e: Exception) {
                // Any exception from findOrFetch is reported as not found rather than as a
                // separate failure.
                mutableUiState.value = UiState.ReservationNotFound
            }
        }
    }
}
