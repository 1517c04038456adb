/*
 * States of an email save: idle, loading, success with an optional message, or error with an
 * optional cause and message.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

sealed interface ResiEmailSaveUiState {
    object Idle : ResiEmailSaveUiState
    object Loading : ResiEmailSaveUiState
    data class Success(val message: String?) : ResiEmailSaveUiState
    data class Error(val throwable: Throwable?, val message: String?) : ResiEmailSaveUiState
}
