package com.obvavan.mobile.redesign.privatejet.presentation

import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData

/**
 * UI state for the Private Jet WebView screen.
 */
sealed interface WebViewUiState {
    /**
     * Initial state; the content shows the full-screen overlay only for this.
     */
    data object Loading : WebViewUiState
    data object Success : WebViewUiState
    data class Error(val errorData: PrivateJetErrorData) : WebViewUiState
}
