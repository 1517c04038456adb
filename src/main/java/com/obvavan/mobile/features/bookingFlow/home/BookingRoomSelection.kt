package com.obvavan.mobile.features.bookingFlow.home

/**
 * One room's selection as the result-set query sends it (the roomSelections parameter joins them with commas).
 */
data class BookingRoomSelection(val value: String) {
    override fun toString(): String = value
}
