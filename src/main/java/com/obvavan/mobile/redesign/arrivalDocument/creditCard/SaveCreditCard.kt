package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import kotlinx.coroutines.launch

/**
 * Needs setCardInputState to have set countries first.
 */
fun CreditCardViewModel.saveCreditCard() {
    viewModelScope.launch {
        val creditCard = CreditCard(
            name = cardDetails.name,
            number = StringBuilder(cardDetails.value),
            cvc = StringBuilder(cardDetails.cvc),
            exp = cardDetails.expDate.chunked(2).joinToString("/"),
            country = countries.find { it.mName == cardDetails.country }?.mCode ?: cardDetails.country,
            zip = cardDetails.postalCode,
        )
        try {
            val response = creditCardUseCase.submitAndSaveCreditCard(
                confirmationNumber = confirmationNumber,
                creditCard = creditCard,
            )
            uiState.value = UiState.CardValidationState(
                cardValidationUrl = response.redirectUrl,
                cardValidationCVV = StringBuilder(response.axpToken)
            )
        } catch (error: Exception) {
            showSubmitError()
        }
    }
}
