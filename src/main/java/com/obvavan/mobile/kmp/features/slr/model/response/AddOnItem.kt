/*
 * Plain add-on item model; pricePerItem is nullable, so a price may be absent.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class AddOnItem (
    val description: String,
    val id: String,
    val maxPerReservation: Int,
    val name: String,
    val pricePerItem: PricePerItem?
)
