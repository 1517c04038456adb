package com.obvavan.mobile.features.residence.bookFacility.domain

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResiAvailableBookingTimesHelperTest {

    private val day = DateTime(2030, 5, 10, 10, 0)

    private fun add(durationMin: Int, time: DateTime) = arrayListOf<DateTime>().also {
        ResiAvailableBookingTimesHelper().addAvailableTime(it, durationMin, day, time)
    }

    @Test
    fun `a time on the selected day is added unless it falls after the booking end`() {
        val withinBooking = day.withTime(10, 30, 0, 0)
        assertEquals(listOf(withinBooking), add(60, withinBooking))

        val afterEnd = day.withTime(12, 0, 0, 0)
        assertTrue(add(60, afterEnd).isEmpty())
    }

    @Test
    fun `a booking running past midnight skips the end check`() {
        val lateEvening = day.withTime(23, 0, 0, 0)
        assertEquals(listOf(lateEvening), add(24 * 60, lateEvening))
    }

    @Test
    fun `zero duration adds any time of the same day and never another day`() {
        val evening = day.withTime(21, 0, 0, 0)
        assertEquals(listOf(evening), add(0, evening))
        assertTrue(add(0, day.plusDays(1)).isEmpty())
        assertTrue(add(30, day.plusDays(1).withTime(9, 0, 0, 0)).isEmpty())
    }
}
