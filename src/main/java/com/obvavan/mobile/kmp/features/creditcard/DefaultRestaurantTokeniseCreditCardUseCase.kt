package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.axp.usecase.TokenexAuthenticationUseCase
import com.obvavan.mobile.kmp.features.bff.api.BffApi
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantTokenizeRequest
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantTokenizeResponse
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase

/**
 * TokenEx session from the BFF, then the TokenEx token, then the BFF's restaurant tokenize call,
 * which answers with the payment token of the reservation and the card's last four digits.
 */
class DefaultRestaurantTokeniseCreditCardUseCase(
    private val tokenexAuthenticationUseCase: TokenexAuthenticationUseCase,
    private val tokenExTokenizeUseCase: TokenExTokenizeUseCase,
    private val bffApi: BffApi,
) : RestaurantTokeniseCreditCardUseCase {

    /**
     * The card goes to the BFF under its TokenEx token and the restaurant's AXP property id. The
     * reservation token is not part of the tokenize request; the reservation itself carries it.
     * Throws when TokenEx refuses the card, so nothing reaches the BFF then.
     */
    override suspend fun tokenise(
        creditCard: CreditCard,
        axpPropertyId: String,
        reservationToken: String
    ): RestaurantTokenizeResponse {
        val auth = tokenexAuthenticationUseCase()
        val tokenResponse = tokenExTokenizeUseCase.tokenize(
            TokenExRequest(
                tokenexid = auth.clientId,
                timestamp = auth.timestamp,
                authenticationKey = auth.authKey,
                data = creditCard.cardNumber.toString().trim(),
                CVV = creditCard.cardCVC.toString()
            )
        )
        val token = tokenResponse.token
        if (!tokenResponse.success || token == null) {
            throw Exception(tokenResponse.error ?: "Tokenization failed")
        }
        return bffApi.tokenizeRestaurantCreditCard(
            RestaurantTokenizeRequest(
                cardHolder = creditCard.nameOnCard,
                nameOnCard = creditCard.nameOnCard,
                cardNumber = creditCard.cardNumber.toString().trim(),
                cardNumberToken = token,
                expiredAt = creditCard.expiredAt,
                postCode = creditCard.postCode,
                country = creditCard.country,
                address = creditCard.address.orEmpty(),
                locationId = axpPropertyId,
            )
        )
    }
}
