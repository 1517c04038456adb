/*
 * Holds add-on groups with a required, non-null maximum per reservation.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class AddOns(
    val groups: List<AddOnGroup>,
    val maxPerReservation: Int
)
