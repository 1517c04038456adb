/*
 * Holds one line of a price table as decoded by kotlinx.serialization; every field is an optional
 * string, so absent JSON keys become null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceTableItemResponse(
    val currency: String? = null,
    val id: String? = null,
    val name: String? = null,
    val price: String? = null,
    @SerialName("price_per_unit")
    val pricePerUnit: String? = null,
    val quantity: String? = null,
    val type: String? = null
)
