/*
 * Serializable spa item whose categories nest menu items, forming an item, category, menu-item
 * tree; each field accepts null.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
data class SpaItemResponse(
    val name: String?,
    val slug: String?,
    val categories: List<SpaCategoryResponse>?
)
