package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

sealed class UiState {
    data object LoadingState : UiState()

    data class BoardingListState(val pageModel: UiBoardingPassListPageModel) : UiState()

    data class SubmitErrorState(
        val title: String,
        val content: String,
        val topButton: String,
        val bottomButton: String
    ) : UiState()
}
