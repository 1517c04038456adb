/*
 * Action that carries a selected time slot as a string.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class ReservationTimeSlotSelected(val time: String) : ActivityAction
