/*
 * Holds decoded add-on groups and an optional per-reservation maximum; a missing groups key yields
 * an empty list.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddOnsResponse(
    val groups: List<AddOnGroupResponse> = emptyList(),
    @SerialName("max_per_reservation")
    val maxPerReservation: Int? = null
)
