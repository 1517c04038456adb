/*
 * Models the guests view as loading, failed, or loaded with its guest data.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

sealed class UiState {
    data object Loading: UiState()
    data object Error: UiState()
    data class Success(val uiPreArrivalGuests: UiPreArrivalGuests): UiState()
}
