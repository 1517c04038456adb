/*
 * Serializable house account summary where only id is required, and balance cents and currency
 * code default to null.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class HouseAccountSummary(
    val id: String,
    val currentBalanceCents: Int? = null,
    val currencyCode: String? = null
)
