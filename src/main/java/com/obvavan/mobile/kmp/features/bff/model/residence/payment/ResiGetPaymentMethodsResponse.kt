package com.obvavan.mobile.kmp.features.bff.model.residence.payment

import kotlinx.serialization.Serializable

@Serializable
data class ResiGetPaymentMethodsResponse(
    val statusCode: Int,
    val statusMessage: String,
    val paymentMethods: List<ResiPaymentMethodData>,
) {
    // Builds a successful response around the given payment methods.
    constructor(paymentMethods: List<ResiPaymentMethodData>) : this(200, "OK", paymentMethods)

    /**
     * Any 2xx code counts as success: 204 passes, while 199 and 300 fail.
     */
    fun isSuccessful() = statusCode in 200..299
}
