/*
 * Answers whether a facility has at least one free 15-minute slot on a date within its opening
 * hours. Candidate slots start at opening time and advance one minute at a time. Each slot is
 * checked against every booked period, and the first slot that overlaps none ends the scan with
 * true.
 */
package com.obvavan.mobile.kmp.utils.facilityBooking

import java.util.ArrayList

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object FacilityBookingHelper {

    fun isSlotAvailable(
        openDate: LocalDate,
        openHours: OpenHours,
        bookedSlots: ArrayList<BookingPeriod>
    ): Boolean {

        val openTime = LocalTime.parse(openHours.openingHour)
        val closeTime = LocalTime.parse(openHours.closingHour)

        // Empty windows and windows that cross midnight are rejected, since closing time is taken
        // on the same date.
        if (openTime >= closeTime) {
            return false
        }

        var currentPeriodStartDateTime = LocalDateTime(
            openDate,
            openTime
        ).toInstant(TimeZone.currentSystemDefault())

        var currentPeriodEndDateTime =
            currentPeriodStartDateTime.plus(15, DateTimeUnit.MINUTE)

        val closeDateTime =
            LocalDateTime(
                openDate,
                closeTime
            ).toInstant(TimeZone.currentSystemDefault())

        // A slot counts only if its full 15 minutes end by closing time, so hours of 09:00–09:10
        // return false at once.
        while (currentPeriodEndDateTime <= closeDateTime) {

            currentPeriodEndDateTime =
                currentPeriodStartDateTime.plus(15, DateTimeUnit.MINUTE)

            val currentPeriodLocalStart =
                currentPeriodStartDateTime.toLocalDateTime(
                    TimeZone.currentSystemDefault()
                )

            val currentPeriodLocalEnd =
                currentPeriodEndDateTime.toLocalDateTime(
                    TimeZone.currentSystemDefault()
                )

            // With no bookings, the first slot that fits is free.
            if (bookedSlots.isEmpty()) { return true }

            var isPeriodAvailable = true
            for (bookedPeriod in bookedSlots) {

                val bookedPeriodLocalStart =
                    LocalDateTime.parse(bookedPeriod.startDateTime)

                val bookedPeriodLocalEnd =
                    LocalDateTime.parse(bookedPeriod.endDateTime)

                // Overlap is half-open: a booking from 10:00 to 10:15 blocks slot starts 09:46 to
                // 10:14, but a slot from 10:15 to 10:30 is free.
                if (
                    currentPeriodLocalStart < bookedPeriodLocalEnd &&
                    currentPeriodLocalEnd > bookedPeriodLocalStart
                ) {
                    isPeriodAvailable = false
                    break
                }

            }
            if (isPeriodAvailable) { return true }

            // move to next possible starting time
            currentPeriodStartDateTime =
                currentPeriodStartDateTime.plus(1, DateTimeUnit.MINUTE)
            currentPeriodEndDateTime =
                currentPeriodStartDateTime.plus(15, DateTimeUnit.MINUTE)
        }
        // No slot between opening and closing avoids every booking.
        return false
    }
}
