/*
 * Input for the override list: the states to show and the checked row's index, where a negative
 * index matches no row.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState

internal class ReservationStateOverrideArgs(
    val selectedIndex: Int,
    val items: List<ReservationState>
)
