package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiSavePaymentMethodResponse
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

/**
 * Tokenizes a residence owner's card and saves it as a payment method.
 */
interface ResidentialTokenizeCreditCardUseCase {

    suspend fun tokenize(card: CreditCard, serviceProvider: String): ResiSavePaymentMethodResponse
}
