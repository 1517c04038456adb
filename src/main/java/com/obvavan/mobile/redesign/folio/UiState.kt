/*
 * The folio screen is loading, has content, or has an error.
 */
package com.obvavan.mobile.redesign.folio

sealed class UiState {
    data object LoadingState : UiState()
    data class SuccessState(val uiModel : UiFolioPageContent) : UiState()
    data class ErrorState(val errorData: ErrorData) : UiState()
}
