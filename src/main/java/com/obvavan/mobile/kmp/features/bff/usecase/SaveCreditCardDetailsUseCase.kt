package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.creditcard.SaveCreditCardResult
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

/**
 * Contract for saving new payment information and updating payment method
 */
interface SaveCreditCardDetailsUseCase {

    suspend fun saveCreditCardDetails(card: CreditCard, yachtId: String, tokenExToken: String): SaveCreditCardResult
}
