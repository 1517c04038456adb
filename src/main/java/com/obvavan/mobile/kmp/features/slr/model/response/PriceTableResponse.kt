/*
 * Decodes a price table; an absent items key gives an empty list, while an explicit null stays
 * null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PriceTableResponse(
    val currency: String? = null,
    val items: List<PriceTableItemResponse>? = emptyList(),
    val total: String? = null
)
