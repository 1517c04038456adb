/*
 * Groups a product's time-of-year and duration items with its price summary, all required.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class CategoryProductSummaries (
    val timeOfYear: CategoryProductSummariesItem,
    val duration: CategoryProductSummariesItem,
    val price: CategoryProductSummariesPrice
)
