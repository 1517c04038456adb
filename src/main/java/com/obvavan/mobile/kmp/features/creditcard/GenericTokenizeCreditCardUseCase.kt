package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.creditcard.models.TokenExAuth
import com.obvavan.mobile.kmp.features.creditcard.models.TokenExResult
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

/**
 * Tokenizes a card at TokenEx with the session values of the caller.
 */
interface GenericTokenizeCreditCardUseCase {

    suspend fun tokenize(card: CreditCard, auth: TokenExAuth): TokenExResult
}
