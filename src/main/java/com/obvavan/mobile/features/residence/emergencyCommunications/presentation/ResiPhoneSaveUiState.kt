package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

/**
 * Defines the possible states for the save process.
 */
sealed interface ResiPhoneSaveUiState {
    object Idle : ResiPhoneSaveUiState
    object Loading : ResiPhoneSaveUiState
    /**
     * The message is nullable, so the UI must handle a success with no text.
     */
    data class Success(val message: String?) : ResiPhoneSaveUiState
    /**
     * Either field may be null, so an error can carry neither a cause nor text.
     */
    data class Error(val throwable: Throwable?, val message: String?) : ResiPhoneSaveUiState
}
