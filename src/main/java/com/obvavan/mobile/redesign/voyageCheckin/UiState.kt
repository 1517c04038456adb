/*
 * Screen states for the voyage check-in page: a loading state, the editable check-in form, and an
 * error or success state after submission, each carrying its display text.
 */
package com.obvavan.mobile.redesign.voyageCheckin

sealed class UiState {
    data object LoadingState : UiState()

    data class CheckinState(
        val model: UiVoyageCheckinPageModel
    ) : UiState()

    data class SubmitErrorState(
        val subtitle: String,
        val description: String,
        val contactText: String,
        val bottomButtonText: String,
    ) : UiState()

    data class SubmitSuccessfulState(
        val subtitle: String,
        val description: String,
        val bottomButtonText: String,
    ) : UiState()
}
