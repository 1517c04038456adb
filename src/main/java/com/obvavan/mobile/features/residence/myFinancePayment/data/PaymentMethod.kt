/*
 * Describes one stored payment method; in the sample data cardNumber holds four digits that also
 * end cardNumberToken.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class PaymentMethod(
    val id: String,
    val nameOnCard: String,
    val cardNumber: String,
    val cardNumberToken: String,
    val expiredAt: String,
    val cardHolder: String,
    val serviceProvider: String,
    val cvvUsed: Boolean,
    val updatedAt: String,
    val profileId: String,
    val houseAccountNumber: String
)
