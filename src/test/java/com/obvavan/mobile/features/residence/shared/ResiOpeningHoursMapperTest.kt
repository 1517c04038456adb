package com.obvavan.mobile.features.residence.shared

import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiOpenHours
import com.obvavan.mobile.widget.OperatingHours
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale

class ResiOpeningHoursMapperTest {

    private val mapper = ResiOpeningHoursMapper(DateTimeFormatterImpl())
    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    private fun at(hour: Int, minute: Int) = DateTime(2024, 5, 6, hour, minute)

    // the locale's short time style, as the screen shows it
    private fun short(hour: Int, minute: Int) = DateTimeFormat.shortTime().print(at(hour, minute))

    @Test
    fun `each day of an item becomes a row with its weekday name and the item's hours`() {
        val result = mapper.toOperatingHourItems(
            listOf(
                ResiOpenHours(at(9, 0), at(17, 30), listOf(1, 3)),
                ResiOpenHours(at(10, 0), at(14, 0), listOf(7)),
            )
        )

        assertEquals(2, result.size)
        assertEquals(
            listOf(OperatingHours("Monday", "${short(9, 0)} - ${short(17, 30)}"), OperatingHours("Wednesday", "${short(9, 0)} - ${short(17, 30)}")),
            result[0].items
        )
        assertEquals(listOf(OperatingHours("Sunday", "${short(10, 0)} - ${short(14, 0)}")), result[1].items)
    }

    @Test
    fun `an item without days still gives an empty group and no input gives no groups`() {
        val result = mapper.toOperatingHourItems(listOf(ResiOpenHours(at(9, 0), at(17, 0), emptyList())))

        assertEquals(1, result.size)
        assertTrue(result[0].items.isEmpty())
        assertTrue(mapper.toOperatingHourItems(emptyList()).isEmpty())
    }

    @Test(expected = org.joda.time.IllegalFieldValueException::class)
    fun `a day outside one to seven throws`() {
        mapper.toOperatingHourItems(listOf(ResiOpenHours(at(9, 0), at(17, 0), listOf(8))))
    }
}
