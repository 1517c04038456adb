package com.obvavan.mobile.datamodule.domain.propertyRepository

import com.obvavan.mobile.datamodule.data.db.enums.CardType
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainPropertyTest {

    private fun page(type: CardType, url: String = "") = DomainPropertyInfoPage("", type, "", url, "")

    private val bookable = emptyDomainProperty.copy(
        propertyCode = "NYC", infoPages = listOf(page(CardType.MAKE_RESERVATION))
    )

    @Test
    fun `new booking flow needs a reservation page and no excluded kind of property`() {
        assertTrue(bookable.canShowForNBF)
        assertFalse(emptyDomainProperty.copy(propertyCode = "NYC").canShowForNBF)
        assertFalse(bookable.copy(isResidenceProperty = true).canShowForNBF)
        assertFalse(bookable.copy(propertyCode = "PRIJET").canShowForNBF)
        assertFalse(bookable.copy(propertyCode = "ELITE").canShowForNBF)
        assertFalse(bookable.copy(propertyCode = "FSWRO").canShowForNBF)
    }

    @Test
    fun `code checks are exact and case sensitive`() {
        assertTrue(bookable.copy(propertyCode = "prijet").canShowForNBF)
    }

    @Test
    fun `gallery url comes from the first media page`() {
        val property = emptyDomainProperty.copy(
            infoPages = listOf(page(CardType.MAKE_RESERVATION, "r"), page(CardType.MEDIA, "m1"), page(CardType.MEDIA, "m2"))
        )
        assertEquals("m1", property.findGalleryContentUrl())
        assertEquals("", emptyDomainProperty.findGalleryContentUrl())
    }

    @Test
    fun `time zone falls back to the device zone when unknown`() {
        assertEquals(DateTimeZone.forID("Asia/Tokyo"), emptyDomainProperty.copy(timeZone = "Asia/Tokyo").getTimeZone())
        assertEquals(DateTimeZone.getDefault(), emptyDomainProperty.copy(timeZone = "Nowhere/City").getTimeZone())
    }
}
