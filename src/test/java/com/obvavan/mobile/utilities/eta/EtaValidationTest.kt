package com.obvavan.mobile.utilities.eta

import com.obvavan.core.formatter.DateTimeFormatterImpl
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EtaValidationTest {

    private val validation = EtaValidation(DateTimeFormatterImpl())
    private val todayUtc = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()

    @Test
    fun `minutes round to the nearest quarter hour and 53 rolls into the next hour`() {
        val start = DateTime(2024, 5, 1, 0, 0, DateTimeZone.UTC)
        assertEquals(start.plusHours(10), EtaValidation.roundedEtaTime(10, 7, start))
        assertEquals(start.plusHours(10).plusMinutes(15), EtaValidation.roundedEtaTime(10, 8, start))
        assertEquals(start.plusHours(11), EtaValidation.roundedEtaTime(10, 53, start))
    }

    @Test
    fun `an eta already passed is rejected without a time`() {
        val result = validation.validateEtaForTimezone(0, 0, todayUtc.minusDays(1), "UTC", null)
        assertEquals(SelectedEtaState.TimeInThePast, result.state)
        assertNull(result.eta)
        assertEquals("", result.etaForDisplay)
    }

    @Test
    fun `an eta before the check-in time is flagged before the two hour window check`() {
        val checkIn = DateTime(2024, 1, 1, 15, 0, DateTimeZone.UTC)
        val result = validation.validateEtaForTimezone(10, 0, todayUtc.plusDays(1), "UTC", checkIn)
        assertEquals(SelectedEtaState.BeforeGuaranteedCheckInTime, result.state)
        assertEquals(todayUtc.plusDays(1).plusHours(10), result.eta)
        assertTrue(result.etaForDisplay.isNotEmpty())
    }

    @Test
    fun `an eta within two hours of now is flagged, a later one is valid`() {
        val inAnHour = DateTime(DateTimeZone.UTC).plusMinutes(60)
        val minutesFromStart = ((inAnHour.millis - todayUtc.millis) / 60_000).toInt()
        val soon = validation.validateEtaForTimezone(minutesFromStart / 60, minutesFromStart % 60, todayUtc, "UTC", null)
        assertEquals(SelectedEtaState.BeforePropertyEtaWindow, soon.state)

        val later = validation.validateEtaForTimezone(23, 0, todayUtc.plusDays(1), "UTC", null)
        assertEquals(SelectedEtaState.Valid, later.state)
        assertEquals(todayUtc.plusDays(1).plusHours(23), later.eta)
    }
}
