/*
 * Serializable model of a product's type, category and sub-category strings, any of which may be
 * null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryProductTaxonomyResponse(
    val type: String?,
    val category: String?,
    val subCategory: String?,
)
