/*
 * Saves a card for a yacht through the repository's API. It then pairs the returned redirect URL
 * with a newly fetched JWT in a SaveCreditCardResult.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.request.CreditCardRequest
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository
import com.obvavan.mobile.kmp.features.creditcard.SaveCreditCardResult
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

class DefaultSaveCreditCardDetailsUseCase(
    private val yachtRepository: BffYachtRepository,
    private val getAxpJwtUseCase: GetAxpJwtUseCase,
) : SaveCreditCardDetailsUseCase {

    override suspend fun saveCreditCardDetails(
        card: CreditCard,
        yachtId: String,
        tokenExToken: String
    ): SaveCreditCardResult {
        // cardHolder repeats nameOnCard, and cardNumber is sent as text alongside tokenExToken.
        val creditCard = CreditCardRequest(
            nameOnCard = card.nameOnCard,
            cardNumber = card.cardNumber.toString(),
            cardNumberToken = tokenExToken,
            expiredAt = card.expiredAt,
            cardHolder = card.nameOnCard,
            postCode = card.postCode,
            country = card.country
        )

        val textInput = (yachtRepository as DefaultBffYachtRepository)
            .api
            .saveCreditCardDetails(yachtId, creditCard)

        // The JWT is fetched only after the save call returns, so a failed save throws before any
        // token request.
        val jwtToken = getAxpJwtUseCase()
        val result = textInput.redirectUrl.trim()
        // Whitespace is trimmed first, so a redirect URL made only of spaces also throws.
        return if (result.isEmpty())
            throw Exception("Redirect url is empty")
        else
            SaveCreditCardResult(result, jwtToken)
    }
}
