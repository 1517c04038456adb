/*
 * Pairs a numeric status code with a status message.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class AddPaymentMethodResponse(
    val statusCode: Int,
    val statusMessage: String
)
