/*
 * Models whether the arrival transportation action is shown, with a default button label when
 * available.
 */
package com.obvavan.mobile.redesign.newItinerary.model

sealed interface ArrivalTransportationActionUiState {
    data class Available(
        val text: String = "Book Arrival Transportation",
    ) : ArrivalTransportationActionUiState

    data object Hidden : ArrivalTransportationActionUiState
}
