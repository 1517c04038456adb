/*
 * Opt-out request states. The interface is not sealed, so a when over it needs an else branch.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

interface ResiOptOutUiState {
    data class Error(
        val throwable: Throwable?,
        val message: String?,
    ) : ResiOptOutUiState

    object Idle : ResiOptOutUiState

    object Loading : ResiOptOutUiState

    object Success : ResiOptOutUiState
}
