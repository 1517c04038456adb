package com.obvavan.mobile.kmp.features.creditcard

import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiSavePaymentMethodRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiSavePaymentMethodResponse
import com.obvavan.mobile.kmp.features.creditcard.models.TokenExAuth
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

/**
 * Residence TokenEx session, then the TokenEx token, then the saved payment method.
 */
class DefaultResidentialTokenizeCreditCardUseCase(
    private val resiBffApi: ResiBffApi,
    private val genericTokenizeCreditCardUseCase: GenericTokenizeCreditCardUseCase,
) : ResidentialTokenizeCreditCardUseCase {

    /**
     * Throws when TokenEx refuses the card, so no payment method is saved then. The card has no
     * city or state, so both are sent empty.
     */
    override suspend fun tokenize(card: CreditCard, serviceProvider: String): ResiSavePaymentMethodResponse {
        val session = resiBffApi.getResiTokenExSession()
        val result = genericTokenizeCreditCardUseCase.tokenize(
            card,
            TokenExAuth(clientId = session.clientId, timestamp = session.timestamp, authKey = session.hmac)
        )
        if (!result.isSuccess) throw Exception(result.error ?: "Tokenization failed")
        return resiBffApi.saveResiPaymentMethod(
            ResiSavePaymentMethodRequest(
                cardNumberToken = result.token,
                cardNumber = card.cardNumber.toString().trim(),
                cardHolder = card.nameOnCard,
                nameOnCard = card.nameOnCard,
                expiredAt = card.expiredAt,
                serviceProvider = serviceProvider,
                address = card.address.orEmpty(),
                city = "",
                state = "",
                postCode = card.postCode,
                country = card.country,
            )
        )
    }
}
