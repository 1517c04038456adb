/*
 * Decoded result of a save-payment-method call.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.payment

import kotlinx.serialization.Serializable

@Serializable
data class ResiSavePaymentMethodResponse(
    val statusCode: Int,
    val statusMessage: String,
    private val paymentMethod: ResiPaymentMethodData
) {
    /**
     * Any 2xx code counts, so 201 is true and 302 is false.
     */
    val isSuccessful: Boolean get() = statusCode in 200..299
}
