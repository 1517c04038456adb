/*
 * Holds one add-on item decoded from JSON; every field is nullable and defaults to null, so
 * missing keys still decode.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddOnItemResponse(
    val description: String? = null,
    val id: String? = null,
    @SerialName("max_per_reservation")
    val maxPerReservation: Int? = null,
    val name: String? = null,
    @SerialName("price_per_item")
    val pricePerItem: PricePerItemResponse? = null
)
