/*
 * Serializable pair of a currency code and a Double amount, both nullable.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyAmount(
    val currencyCode: String?,
    val amount: Double?
)
