/*
 * Models the credit card screen as loading, error or success; only success carries page content.
 */
package com.obvavan.mobile.redesign.dining.slr

sealed class CreditCardUiState {
    data class SuccessState(val uiModel: UiReserveTableCreditCardPageContent) :
        CreditCardUiState()

    data object LoadingState : CreditCardUiState()
    data object ErrorState : CreditCardUiState()
}
