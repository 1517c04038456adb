/*
 * Screen state: loading, error, or success holding the voyage page content.
 */
package com.obvavan.mobile.redesign.voyage

sealed class UiState {
    data object Loading : UiState()
    data class Success(val model: UiVoyagePageContent) : UiState()
    data object Error : UiState()
}
