/*
 * Orders existing bookings by start time alone, so two bookings with equal starts compare as equal
 * whatever their ends.
 */
package com.obvavan.mobile.features.residence.bookFacility.domain

import com.obvavan.mobile.features.residence.bookFacility.model.ExistingBooking

internal class ExistingBookingStartComparator : Comparator<ExistingBooking> {
    override fun compare(firstBooking: ExistingBooking, secondBooking: ExistingBooking): Int {
        return compareValues(firstBooking.startDateTime, secondBooking.startDateTime)
    }
}
