/*
 * Pairs a day with its display text, as ResiAvailableBookingDatesHelper builds it.
 */
package com.obvavan.mobile.features.residence.bookFacility.model

import org.joda.time.DateTime

data class AvailableDate(
    val date: DateTime,
    val displayDate: String,
)
