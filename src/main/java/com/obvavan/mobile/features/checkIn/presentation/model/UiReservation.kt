/*
 * Immutable reservation snapshot for display, pairing each date with preformatted strings and an
 * expected arrival time.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import org.joda.time.DateTime

/**
 * Nothing here keeps the DateTime fields and their formatted strings in step, so callers building
 * copies must update both together.
 */
data class UiReservation(
    val confirmationNumber: String,
    val arrivalDateFormattedForDisplay: String,
    val arrivalDateFormatted: String,
    val arrivalDate: DateTime,
    val departureDateFormattedForDisplay: String,
    val departureDateFormatted: String,
    val departureDate: DateTime,
    val timezone: String,
    val estimatedTotal: String,
    val isPJRateCodeAvailable: Boolean,
    val isEstimatedTotalCostVisible: Boolean,
    val eta: UiTime,
    val name: String,
    val surname: String,
    val confirmationNumberWithPropertyCode: String,
    val reservationRoomTypeCode: String,
    val axpLocationId: String,
)
