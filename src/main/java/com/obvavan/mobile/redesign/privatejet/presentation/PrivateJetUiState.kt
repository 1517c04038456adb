/*
 * Models the three states the private jet screens switch on: loading, a failure carrying error
 * data, or a loaded summary response.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData

sealed interface PrivateJetUiState {
    data object Loading : PrivateJetUiState
    data class Error(val errorData: PrivateJetErrorData) : PrivateJetUiState
    data class Success(val data: PrivateJetSummaryResponse) : PrivateJetUiState
}
