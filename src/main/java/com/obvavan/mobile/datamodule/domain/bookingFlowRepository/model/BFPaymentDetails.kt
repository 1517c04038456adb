/*
 * Holds card payment input; cardNumber is a mutable StringBuilder, so a copy shares it with its
 * source.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BFPaymentDetails(
    val amount: Double,
    val nameOnCard: String,
    val cardNumber: StringBuilder,
    val expDate: String,
    val cardType: CardScheme
)
