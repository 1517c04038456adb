/*
 * Groups six nullable string fields describing a product into one value with data-class equality.
 */
package com.obvavan.analyticsmodule.util

data class EnhancementProductData(
    val sku: String?,
    val name: String?,
    val type: String?,
    val category: String?,
    val subCategory: String?,
    val datalakeRecoId: String?
)
