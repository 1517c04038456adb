/*
 * Builds a card from the current form values and submits it, then moves to CardValidationState
 * with the returned redirect URL and token; any failure shows the submit error.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import kotlinx.coroutines.launch
import com.obvavan.mobile.kmp.features.creditcard.DefaultCreditCardUseCase

fun CreditCardViewModel.saveCreditCard() {
    viewModelScope.launch {
        // The expiry is split into two-character pieces joined by "/", so "1234" becomes "12/34".
        // The country name is mapped to its code, falling back to the raw text when it is not in
        // countries.
        val creditCard = CreditCard(
            nameOnCard = cardDetails.name,
            cardNumber = StringBuilder(cardDetails.number),
            cardCVC = StringBuilder(cardDetails.cvc),
            expiredAt = cardDetails.expDate.chunked(2).joinToString("/"),
            country = countries.find { it.mName == cardDetails.country }?.mCode ?: cardDetails.country,
            postCode = cardDetails.postalCode,
            address = null,
        )
        try {
            // The cast sits inside the try, so an implementation other than
            // DefaultCreditCardUseCase ends in the submit error.
            val response = (creditCardUseCase as DefaultCreditCardUseCase).submitAndSaveCreditCard(
                yachtId = confirmationNumber,
                card = creditCard,
            )
            uiState.value = UiState.CardValidationState(
                url = response.redirectUrl,
                jwtToken = StringBuilder(response.axpToken)
            )
        } catch (error: Exception) {
            showSubmitError()
        }
    }
}
