/*
 * These fields are nullable but have no defaults, so default Json decoding needs every key
 * present, even if null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetails(
    val cardLast4Digits: String?,
    val paymentMethod: String?,
    val paymentStatus: String?,
)
