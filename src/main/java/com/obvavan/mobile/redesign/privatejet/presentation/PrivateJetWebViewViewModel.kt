/*
 * Holds the WebView's state as a StateFlow that starts at Loading. The WebView's loading callback
 * switches it between Loading and Success, and its error callback replaces it with Error data
 * built from TextRepository text.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.lifecycle.ViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the Private Jet WebView.
 *
 * Manages loading and error state transitions.
 */
class PrivateJetWebViewViewModel(
    private val textRepository: TextRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<WebViewUiState>(WebViewUiState.Loading)
    val uiState: StateFlow<WebViewUiState> = _uiState.asStateFlow()

    fun setLoading(isLoading: Boolean) {
        _uiState.value = if (isLoading) WebViewUiState.Loading else WebViewUiState.Success
    }

    /**
     * A later setLoading call overwrites this Error state.
     */
    fun onError(e: Exception) {
        _uiState.value = WebViewUiState.Error(PrivateJetErrorData.fromException(e, textRepository))
    }

}
