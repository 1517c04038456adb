/*
 * Serializable product category with an id and a name, both possibly null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProductCategoryResponse(
    val id: String?,
    val name: String?,
)
