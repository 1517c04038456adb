package com.obvavan.mobile.redesign.home.v2.model

/**
 * Represents the different states of the home screen UI.
 */
sealed class HomeScreenState {
    data object Loading : HomeScreenState()

    /**
     * Both fields are nullable, so an error may carry a message, a throwable, or neither.
     */
    data class Error(
        val errorMessage: String?,
        val throwable: Throwable?
    ) : HomeScreenState()

    data class Success(
        val content: HomeScreenUiState,
        val showMaintenanceDialog: Boolean,
        val snackbarMessage: String?,
    ) : HomeScreenState()
}
