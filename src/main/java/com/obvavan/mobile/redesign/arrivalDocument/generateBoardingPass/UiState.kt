/*
 * Closed set of screen states: loading, the item list with its page model, or a submit error with
 * its texts.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

internal sealed class UiState {
    data object LoadingState : UiState()

    data class BoardingListState(
        val data: UiBoardingPassListPageModel,
    ) : UiState()

    data class SubmitErrorState(
        val title: String,
        val description: String,
        val contactText: String,
        val bottomButtonText: String,
    ) : UiState()
}
