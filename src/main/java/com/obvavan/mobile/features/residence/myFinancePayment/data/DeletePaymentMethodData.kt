/*
 * Immutable value holding a payment method's identifier, cardholder name, card number and token.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class DeletePaymentMethodData(
    val id: String,
    val nameOnCard: String,
    val cardNumber: String,
    val cardNumberToken: String
)
