/*
 * Models the journey details screen as exactly one of three states: loading, failed with error
 * data, or loaded with the response.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetJourneyDetailsResponse
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData

sealed interface PrivateJetJourneyDetailsUiState {
    data object Loading : PrivateJetJourneyDetailsUiState
    /**
     * Error and Success hold their payload as data classes, so their equality depends on that
     * payload.
     */
    data class Error(val errorData: PrivateJetErrorData) : PrivateJetJourneyDetailsUiState
    data class Success(val data: PrivateJetJourneyDetailsResponse) : PrivateJetJourneyDetailsUiState
}
