/*
 * Models a payment request as a serializable data class of plain values.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

/**
 * Only the first three fields are required; the last three default to null when not given.
 */
@Serializable
data class ResiHouseAccountPaymentRequest(
    val amountCents: Int,
    val currencyCode: String,
    val creditCardId: String,
    val threeDSAuthenticationData: String? = null,
    val posSyncId: String? = null,
    val idempotencyKey: String? = null,
)
