/*
 * Boarding pass screen states: loading, a loaded list of untyped items, or a submit error with its
 * texts.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

sealed class UiState {
    data object LoadingState : UiState()
    data class BoardingListState(val data: List<Any?>) : UiState()
    data class SubmitErrorState(
        val title: String,
        val description: String,
        val contactText: String,
        val bottomButtonText: String
    ) : UiState()
}
