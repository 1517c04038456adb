/*
 * Closed set of states for the documents request: idle before any request, loading, success
 * holding the response, or error holding the throwable.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiDocumentsResponse

sealed interface DocumentsUiState {
    data object Idle : DocumentsUiState

    data object Loading : DocumentsUiState

    data class Success(
        val documentsResponse: ResiDocumentsResponse
    ) : DocumentsUiState

    data class Error(
        val throwable: Throwable
    ) : DocumentsUiState
}
