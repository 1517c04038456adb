/*
 * Decodes a slot lock reply from JSON; all three fields default to null, so any key may be absent.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SlotLockResponse(
    @SerialName("expires_at")
    val expiresAt: String? = null,
    @SerialName("price_table")
    val priceTable: PriceTableResponse? = null,
    @SerialName("reservation_token")
    val reservationToken: String? = null
)
