package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * Price-from sub-object.
 *
 * Fields: `amount`, `currencyCode`, `type`.
 */
@Serializable
data class CategoryProductSummariesPriceFromResponse(
    val amount: Double?,
    val currencyCode: String?,
    val type: String?
)
