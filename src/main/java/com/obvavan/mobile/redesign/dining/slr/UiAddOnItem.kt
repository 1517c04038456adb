/*
 * Describes one add-on: formatted price texts, raw amount and currency, per-reservation cap.
 */
package com.obvavan.mobile.redesign.dining.slr

data class UiAddOnItem(
    val id: String,
    val name: String,
    val description: String,
    val priceText: String,
    val pricePerText: String,
    val maxPerReservation: Int,
    val amount: Double,
    val currencyCode: String
)
