/*
 * Holds one stored payment card and its billing address as a serializable value, listed in the
 * payment-methods response. The twelve-argument constructor forwards each value in order and
 * supplies the country between postCode and updatedAt.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.payment

import kotlinx.serialization.Serializable

/**
 * The serializer uses only the primary constructor's thirteen properties. None is nullable or has
 * a default, so decoding input that lacks any field fails.
 */
@Serializable
data class ResiPaymentMethodData(
    val id: String,
    val cardNumber: String,
    val cardHolder: String,
    val nameOnCard: String,
    val expiredAt: String,
    val serviceProvider: String,
    val accountType: String,
    val address: String,
    val city: String,
    val state: String,
    val postCode: String,
    val country: String,
    val updatedAt: String
) {
    // Country is always "CA" when created locally.
    constructor(
        id: String,
        cardNumber: String,
        cardHolder: String,
        nameOnCard: String,
        expiredAt: String,
        serviceProvider: String,
        accountType: String,
        address: String,
        city: String,
        state: String,
        postCode: String,
        updatedAt: String
    ) : this(
        id,
        cardNumber,
        cardHolder,
        nameOnCard,
        expiredAt,
        serviceProvider,
        accountType,
        address,
        city,
        state,
        postCode,
        "CA",
        updatedAt
    )
}
