/*
 * Saves a card in three dependent steps: open a TokenEx session, tokenize the card number and CVC
 * with that session's credentials, then save the card details with the returned token. Each step
 * needs the previous step's output, so the order is fixed. A tokenization that reports failure
 * stops the chain before anything is saved.
 */
package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.bff.usecase.SaveCreditCardDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.TokenExSessionUseCase
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase

/**
 * The method below isn't declared on CreditCardRepository, so callers must hold this concrete
 * type.
 */
class DefaultCreditCardRepository(
    private val tokenExSessionUseCase: TokenExSessionUseCase,
    private val tokenExTokenizeUseCase: TokenExTokenizeUseCase,
    private val saveCreditCardDetailsUseCase: SaveCreditCardDetailsUseCase
): CreditCardRepository {

    /**
     * Tokenizes the card through TokenEx, then saves the card details with the returned token.
     */
    suspend fun submitAndSaveCreditCard(
        appMessageId: String,
        creditCard: CreditCard
    ): Any? {
        // The session comes first because its client id, timestamp and hmac authorize the tokenize
        // request.
        val sessionId = tokenExSessionUseCase.startSession(appMessageId)
        val tokenExRequest = TokenExRequest(
            tokenexid = sessionId.clientId,
            timestamp = sessionId.timestamp,
            authenticationKey = sessionId.hmac,
            data = creditCard.cardNumber.toString(),
            CVV = creditCard.cardCVC.toString()
        )
        val tokenExResponse = tokenExTokenizeUseCase.tokenize(tokenExRequest)
        // A false success flag throws a plain Exception, so the save below never runs.
        if (!tokenExResponse.success) throw Exception("Tokenization failed with Tokenize")
        // A successful response with a null token saves with an empty token id.
        val tokenId = tokenExResponse.token.orEmpty()
        // Saves a copy whose card number is a new StringBuilder trimmed of outer whitespace, so "
        // 1234 " becomes "1234", and returns the use case's result unchanged.
        return saveCreditCardDetailsUseCase.saveCreditCardDetails(
            com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard(
                nameOnCard = creditCard.nameOnCard,
                cardNumber = StringBuilder(creditCard.cardNumber.toString().trim()),
                cardCVC = creditCard.cardCVC,
                expiredAt = creditCard.expiredAt,
                country = creditCard.country,
                postCode = creditCard.postCode,
                address = creditCard.address
            ),
            appMessageId,
            tokenId
        )
    }
}
