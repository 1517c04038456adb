package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

/**
 * The price block.
 *
 * Fields: `icon`, `label`, `from` (price-from), `complimentary`, `note`.
 */
@Serializable
data class CategoryProductSummariesPriceResponse(
    val icon: String?,
    val label: String?,
    val from: CategoryProductSummariesPriceFromResponse?,
    val complimentary: Boolean?,
    val note: String?
)
