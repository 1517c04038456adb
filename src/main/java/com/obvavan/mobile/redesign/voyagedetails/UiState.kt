/*
 * Models the voyage details screen as loading, loaded with page content, or failed.
 */
package com.obvavan.mobile.redesign.voyagedetails

sealed class UiState {
    data object LoadingState : UiState()

    data class SuccessState(val uiModel: UiVoyageDetailsPageContent) : UiState()
    data object ErrorState : UiState()
}
