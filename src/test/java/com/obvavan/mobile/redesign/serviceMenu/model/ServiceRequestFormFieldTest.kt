package com.obvavan.mobile.redesign.serviceMenu.model

import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateDateTimeRangeUseCase
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class ServiceRequestFormFieldTest {

    private val useCase = CalculateDateTimeRangeUseCase()

    @Test
    fun `null field list stays null`() {
        assertNull(ServiceRequestFormField.adjustDateRanges(null, null, 30, useCase))
    }

    @Test
    fun `without a stay the date range runs from now plus lead time, rounded up, for 30 days`() {
        val chosen = Instant.parse("2020-01-01T10:00:00Z")
        val text = ServiceRequestFormField.FSTextField(
            id = "note", label = "Note", placeholder = null, validation = null
        )
        val date = ServiceRequestFormField.FSDateField(
            id = "when", label = "When", value = chosen, validation = null, minDate = null
        )

        val before = Clock.System.now()
        val result = ServiceRequestFormField.adjustDateRanges(listOf(text, date), null, 30, useCase)!!
        val after = Clock.System.now()

        // Non-date fields come back as they were, in order.
        assertSame(text, result[0])
        val adjusted = result[1] as ServiceRequestFormField.FSDateField
        val zone = TimeZone.currentSystemDefault()
        assertEquals(zone, adjusted.propertyTimeZone)
        // The chosen value is kept even though it lies outside the new range.
        assertEquals(chosen, adjusted.value)

        val min = adjusted.minDate!!
        val local = min.toLocalDateTime(zone)
        assertEquals(0, local.minute % 5)
        assertEquals(0, local.second)
        // Seconds are dropped before rounding up to the next five-minute mark.
        assertTrue(min >= before + 30.minutes - 60.seconds)
        assertTrue(min <= after + 30.minutes + 5.minutes)

        val max = adjusted.maxDate!!
        assertTrue(max >= before + 30.days && max <= after + 30.days)
    }
}
