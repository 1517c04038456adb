/*
 * Deletes a payment method through the residence backend API and turns an unsuccessful delete into
 * an exception, returning the response otherwise.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain

import com.obvavan.mobile.kmp.features.bff.api.DefaultResiBffApi
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiDeletePaymentMethodResponse
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultResiPaymentMethodsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ResiPaymentMethodsUseCase

class DeletePaymentMethodUseCase(
    private val resiPaymentMethodsUseCase: ResiPaymentMethodsUseCase
) {
    suspend operator fun invoke(paymentMethodId: String): ResiDeletePaymentMethodResponse {
        // Reaches the API through the injected use case's resiBffApi, so both must be the Default
        // implementations or the cast throws.
        val api = (resiPaymentMethodsUseCase as DefaultResiPaymentMethodsUseCase).resiBffApi as DefaultResiBffApi
        val response = api.deleteResiPaymentMethod(paymentMethodId)
        // A non-successful delete throws IllegalStateException carrying the response's status
        // message.
        if (!response.isDeleteSuccessful) {
            throw IllegalStateException("Failed to delete payment method: ${response.statusMessage}")
        }
        return response
    }
}
