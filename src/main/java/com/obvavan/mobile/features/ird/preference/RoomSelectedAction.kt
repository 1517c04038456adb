/*
 * Activity action reporting a room number and its new selected state.
 */
package com.obvavan.mobile.features.ird.preference

import com.obvavan.core.presentation.ActivityAction

data class RoomSelectedAction(
    val roomNumber: String,
    val selected: Boolean,
) : ActivityAction
