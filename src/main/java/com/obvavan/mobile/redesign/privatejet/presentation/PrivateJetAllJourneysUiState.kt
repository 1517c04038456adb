/*
 * Models the all-journeys screen as exactly one of three states: loading, a loaded response
 * holding the journeys, or error data to show instead.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData

sealed interface PrivateJetAllJourneysUiState {
    data object Loading : PrivateJetAllJourneysUiState
    data class Success(val data: PrivateJetAllJourneysResponse) : PrivateJetAllJourneysUiState
    data class Error(val errorData: PrivateJetErrorData) : PrivateJetAllJourneysUiState
}
