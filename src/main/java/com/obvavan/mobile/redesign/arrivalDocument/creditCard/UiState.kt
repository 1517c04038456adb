/*
 * Lists the card flow's screen states as one sealed hierarchy, so a when over UiState can cover
 * each case without an else branch.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

sealed class UiState {
    data object LoadingState : UiState()
    data class CardDetailsState(val data: UiCreditCardDetailsPageModel) : UiState()
    data class CardInputState(val data: UiCreditCardInputPageModel) : UiState()
    /**
     * StringBuilder does not override equals, so two such states compare equal only when they hold
     * the same builder instance.
     */
    data class CardValidationState(val url: String, val jwtToken: StringBuilder) : UiState()
    data class SubmitErrorState(
        val title: String, val description: String, val contactText: String, val bottomButtonText: String
    ) : UiState()
}
