package com.obvavan.core.extensions

import java.time.LocalDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OtherExtensionsKtTest {

    private fun at(hour: Int, minute: Int) = DateTime(2024, 3, 10, hour, minute, 42, 123, DateTimeZone.UTC)

    @Test
    fun `quarter hour rounding goes up from a remainder of 8 and clears seconds`() {
        assertEquals(at(10, 45).withSecondOfMinute(0).withMillisOfSecond(0), at(10, 38).roundToNearestQuarterHour())
        assertEquals(at(10, 30).withSecondOfMinute(0).withMillisOfSecond(0), at(10, 37).roundToNearestQuarterHour())
        assertEquals(at(11, 0).withSecondOfMinute(0).withMillisOfSecond(0), at(10, 53).roundToNearestQuarterHour())
    }

    @Test
    fun `five minute rounding goes up only from a remainder of 4`() {
        val base = LocalDateTime(2024, 3, 10, 10, 0, 30, 500)
        assertEquals(LocalDateTime(2024, 3, 10, 10, 5), base.withMinuteOfHour(4).roundToNearestFiveMinutes())
        assertEquals(LocalDateTime(2024, 3, 10, 10, 0), base.withMinuteOfHour(3).roundToNearestFiveMinutes())
        assertEquals(LocalDateTime(2024, 3, 10, 11, 0), base.withMinuteOfHour(59).roundToNearestFiveMinutes())
    }

    @Test
    fun `conversion to a java date takes the calendar day of the given zone`() {
        val lateUtc = DateTime(2024, 3, 10, 23, 30, DateTimeZone.UTC)
        assertEquals(LocalDate.of(2024, 3, 10), lateUtc.toJavaLocalDate(DateTimeZone.UTC))
        assertEquals(LocalDate.of(2024, 3, 11), lateUtc.toJavaLocalDate(DateTimeZone.forOffsetHours(2)))
    }

    @Test
    fun `before today is strict and null dates stay null`() {
        val zone = DateTimeZone.UTC
        val today = DateTime(zone).toJavaLocalDate(zone)
        assertFalse(today.isBeforeToday(zone))
        assertTrue(today.minusDays(1).isBeforeToday(zone))
        assertNull((null as LocalDate?).toJodaDateTime())
        assertEquals(15, LocalDate.of(2024, 5, 15).toJodaDateTime()!!.dayOfMonth)
    }
}
