/*
 * Serializable amount and currency code; the amount is a nullable floating-point Double.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

import kotlinx.serialization.Serializable

@Serializable
data class TotalAmount(
    val amount: Double?,
    val currencyCode: String?,
)
