/*
 * Models the contact details screen as loading, error or success, where only success holds the
 * page content to draw.
 */
package com.obvavan.mobile.redesign.dining.slr

sealed class ContactDetailsUiState {
    data object LoadingState : ContactDetailsUiState()
    data object ErrorState : ContactDetailsUiState()
    data class SuccessState(val uiModel: UiReserveTableContactDetailsPageContent) :
        ContactDetailsUiState()
}
