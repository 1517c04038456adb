/*
 * Holds a slot lock's expiry, price table and reservation token, all non-null.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class SlotLock(
    val expiresAt: String,
    val priceTable: PriceTable,
    val reservationToken: String
)
