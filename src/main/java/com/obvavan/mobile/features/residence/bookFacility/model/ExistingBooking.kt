/*
 * A booking's start and end; ExistingBookingStartComparator orders bookings by start only.
 */
package com.obvavan.mobile.features.residence.bookFacility.model

import org.joda.time.DateTime

data class ExistingBooking(
    val startDateTime: DateTime,
    val endDateTime: DateTime,
)
