/*
 * The checklist screen is loading, failed, or loaded with its content and a card-saved banner flag
 * that is off by default.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

sealed class UiState {
    data class Success(
        val model: UiArrivalChecklistContent,
        val showCreditCardSavedBanner: Boolean = false,
    ) : UiState()

    data object Loading : UiState()

    data object Error : UiState()

}
