package com.obvavan.mobile.features.residence.myFinancePayment.domain

import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.myFinancePayment.domain.models.CardDetails
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiSavePaymentMethodResponse
import com.obvavan.mobile.kmp.features.creditcard.ResidentialTokenizeCreditCardUseCase
import com.obvavan.mobile.kmp.features.tokenEx.model.CreditCard

class SubmitPaymentMethodUseCase(
    private val tokenizeCreditCardUseCase: ResidentialTokenizeCreditCardUseCase
) {
    /**
     * Tokenizes the card of the form and saves it as a payment method. The country is sent as the
     * code of the country of that name, when the list has it. A response that is not successful
     * throws PaymentMethodSubmissionException with its status.
     */
    suspend operator fun invoke(
        details: CardDetails,
        countries: List<Country>,
        serviceProvider: String
    ): ResiSavePaymentMethodResponse {
        val creditCard = CreditCard(
            nameOnCard = details.name,
            cardNumber = StringBuilder(details.number),
            cardCVC = StringBuilder(details.cvc),
            expiredAt = details.expDate,
            country = countries.find { it.mName == details.country }?.mCode ?: details.country,
            postCode = details.postalCode,
            address = null
        )
        val response = tokenizeCreditCardUseCase.tokenize(creditCard, serviceProvider)
        if (!response.isSuccessful) {
            throw PaymentMethodSubmissionException(response.statusCode, response.statusMessage)
        }
        return response
    }
}
