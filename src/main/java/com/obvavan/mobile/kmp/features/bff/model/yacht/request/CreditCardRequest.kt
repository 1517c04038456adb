/*
 * Serializable credit card request that carries both the card number and its token, plus holder
 * and billing fields; address and state fall back to fixed literal strings when not passed.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.request

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardRequest(
    val nameOnCard: String,
    val cardNumber: String,
    val cardNumberToken: String,
    val expiredAt: String,
    val cardHolder: String,
    val postCode: String,
    val country: String,
    val address: String = "address",
    val state: String = "state",
)
