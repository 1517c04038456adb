/*
 * Saves a yacht's card in three dependent steps. It starts a TokenEx session for the yacht,
 * tokenizes the card with that session's client id, timestamp and hmac, and then saves the card
 * details with the returned token. Each step needs the previous step's output, so their order is
 * fixed.
 */
package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.bff.usecase.SaveCreditCardDetailsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.TokenExSessionUseCase
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard
import com.obvavan.mobile.kmp.features.tokenEx.model.TokenExRequest
import com.obvavan.mobile.kmp.features.tokenEx.usecase.TokenExTokenizeUseCase

class DefaultYachtCreditCardRepository(
    private val tokenExSessionUseCase: TokenExSessionUseCase,
    private val tokenExTokenizeUseCase: TokenExTokenizeUseCase,
    private val saveCreditCardDetailsUseCase: SaveCreditCardDetailsUseCase,
) : YachtCreditCardRepository {

    /**
     * Orchestrates TokenEx session -> tokenize -> save BFF details flow.
     * Returns the save result on success or throws on failure.
     */
    suspend fun submitAndSaveCreditCard(
        yachtId: String,
        card: CreditCard,
    ): SaveCreditCardResult {

            // Any exception from starting the session propagates, so nothing is tokenized or
            // saved.
            val sessionInfo = tokenExSessionUseCase.startSession(yachtId)

            val tokenResp = tokenExTokenizeUseCase.tokenize(
                TokenExRequest(
                    tokenexid = sessionInfo.clientId,
                    timestamp = sessionInfo.timestamp,
                    authenticationKey = sessionInfo.hmac,
                    data = card.cardNumber.toString(),
                    CVV = card.cardCVC.toString()
                )
            )
            // An unsuccessful tokenize throws a generic exception that drops the response's own
            // error, so the save call never runs.
            if (!tokenResp.success) {
                throw Exception("Tokenization failed with Tokenize")
            }

            // The card is rebuilt with its number trimmed into a new StringBuilder, so "  1234  "
            // becomes "1234" while inner spaces stay; the number was tokenized untrimmed. If the
            // token is null despite success, an empty string is saved with the card.
            val saved = saveCreditCardDetailsUseCase.saveCreditCardDetails(
                card = CreditCard(
                    nameOnCard = card.nameOnCard,
                    cardNumber = StringBuilder(card.cardNumber.trim().toString()),
                    cardCVC = card.cardCVC,
                    expiredAt = card.expiredAt,
                    country = card.country,
                    postCode = card.postCode,
                    address = card.address,
                ),
                yachtId = yachtId,
                tokenExToken = tokenResp.token ?: ""
            )

            return saved
    }
}
