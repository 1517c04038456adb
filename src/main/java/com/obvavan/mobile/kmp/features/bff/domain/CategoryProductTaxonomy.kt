/*
 * Three-level product classification (type, category, subcategory) held as plain strings.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class CategoryProductTaxonomy(
    val type: String,
    val category: String,
    val subCategory: String,
)
