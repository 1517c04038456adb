package com.obvavan.mobile.kmp.features.bff.domain

/**
 * Category or sub-category of an ancillary product, by id and display name.
 */
data class ProductCategory(
    val id: String,
    val name: String
)
