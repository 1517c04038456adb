/*
 * Screen state: loading, loaded with page content, or failed without details.
 */
package com.obvavan.mobile.redesign.dining.slr

sealed class UiState {

    data object LoadingState : UiState()
    data class SuccessState(val uiModel: UiReserveTablePageContent) : UiState()
    data object ErrorState : UiState()
}
