/*
 * Holds one house-account transaction decoded by kotlinx.serialization; only id is required, and
 * any other field missing from the input becomes null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class HouseAccountTransaction(
    val id: String,
    val transactionType: String? = null,
    val amountCents: Int? = null,
    val currencyCode: String? = null,
    val status: String? = null,
    val transactionDate: String? = null,
    val postedAt: String? = null,
    val paymentMethod: String? = null,
    val description: String? = null,
)
