/*
 * Holds a serializable money value: a nullable Double amount and a nullable currency code string.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class TransactionAmount(
    val amount: Double?,
    val currencyCode: String?,
)
