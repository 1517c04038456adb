/*
 * Models the screen's state: loading, ready page content, or an error with details.
 */
package com.obvavan.mobile.features.ird.preference

sealed class UiState {
    data object LoadingState : UiState()
    data class SuccessState(val uiModel: UiIrdPreferencePageContent) : UiState()
    data class ErrorState(val details: String) : UiState()
}
