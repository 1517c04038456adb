/*
 * An ordered list of reservation states with DEFAULT first. Selecting DEFAULT is what the action
 * callback treats as switching the override off.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState

val reservationStates = listOf(
    ReservationState.DEFAULT,
    ReservationState.BALANCE_PENDING,
    ReservationState.DETAIL_CAPTURE_OPEN,
    ReservationState.BOOKED,
    ReservationState.CHECK_IN_OPEN,
    ReservationState.CHECKED_IN_PRE_STAY,
    ReservationState.MORNING_OF_ARRIVAL,
    ReservationState.DURING_STAY,
    ReservationState.CHECK_OUT_OPEN,
    ReservationState.CHECKED_OUT
)
