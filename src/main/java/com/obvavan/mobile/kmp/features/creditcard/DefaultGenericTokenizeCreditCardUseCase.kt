/*
 * Turns a card and caller-supplied TokenEx credentials into a tokenize request, sends it, and maps
 * the response into a TokenExResult with either a token or an error message.
 */
package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.creditcard.models.TokenExAuth
import com.obvavan.mobile.kmp.features.creditcard.models.TokenExResult
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase

class DefaultGenericTokenizeCreditCardUseCase(
    private val tokenExTokenizeUseCase: TokenExTokenizeUseCase
) : GenericTokenizeCreditCardUseCase {

    override suspend fun tokenize(
        card: CreditCard,
        auth: TokenExAuth
    ): TokenExResult {
        // The card number and CVC are sent as their string form with no trimming, and the auth
        // fields map one to one onto the request.
        val request = TokenExRequest(
            tokenexid = auth.clientId,
            timestamp = auth.timestamp,
            authenticationKey = auth.authKey,
            data = card.cardNumber.toString(),
            CVV = card.cardCVC.toString()
        )

        val response = tokenExTokenizeUseCase.tokenize(request)

        return if (response.success) {
            TokenExResult(
                token = response.token ?: throw Exception("Tokenex token is null"),
                error = null,
                isSuccess = true
            )
        } else {
            // A failed result carries an empty token, and "Tokenization failed" stands in when the
            // response gives no error.
            TokenExResult(
                token = "",
                error = response.error ?: "Tokenization failed",
                isSuccess = false
            )
        }
    }
}
