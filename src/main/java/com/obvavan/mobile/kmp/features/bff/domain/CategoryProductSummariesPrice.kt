/*
 * Serializable price block pairing display text, an icon and a note with a nested starting amount.
 */
package com.obvavan.mobile.kmp.features.bff.domain

import kotlinx.serialization.Serializable

/**
 * None of the five properties has a default, so kotlinx.serialization requires each one when
 * decoding.
 */
@Serializable
data class CategoryProductSummariesPrice(
    val icon: String,
    val label: String,
    val from: CategoryProductSummariesPriceFrom,
    val complimentary: Boolean,
    val note: String,
)
