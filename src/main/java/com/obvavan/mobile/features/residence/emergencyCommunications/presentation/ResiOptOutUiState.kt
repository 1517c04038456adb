package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

/**
 * The nested types do not implement this interface, which only groups them.
 */
interface ResiOptOutUiState {
    data class Error(
        val throwable: Throwable?,
        val message: String?,
    )

    object Idle

    object Loading

    object Success
}
