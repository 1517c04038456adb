/*
 * Serializable starting price holding a Double amount, a currency code and a free-form type
 * string.
 */
package com.obvavan.mobile.kmp.features.bff.domain

import kotlinx.serialization.Serializable

@Serializable
data class CategoryProductSummariesPriceFrom(
    val amount: Double,
    val currencyCode: String,
    val type: String,
)
