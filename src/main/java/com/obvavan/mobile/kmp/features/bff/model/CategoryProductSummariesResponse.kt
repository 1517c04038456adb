/*
 * Serializable model of a category product's summaries: time of year and duration share one item
 * type, price has its own, and any may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryProductSummariesResponse(
    val timeOfYear: CategoryProductSummariesItemResponse?,
    val duration: CategoryProductSummariesItemResponse?,
    val price: CategoryProductSummariesPriceResponse?,
)
