package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale

class BookingSearchResultTest {

    private val texts = object : TextRepository {
        override fun getText(node: String, textId: String) = "$node.$textId"
        override fun getPlain(node: String, textId: String) = ""
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) =
            "$textId $keyToReplace=$value"
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = ""
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = ""
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = ""
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = ""
    }

    // The program's formatter; the class is internal to the main build, so it is made by name.
    private val formatter = Class.forName("com.obvavan.core.formatter.DateTimeFormatterImpl")
        .getDeclaredConstructor().newInstance() as DateTimeFormatter

    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
    }

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    private fun offer(owsCode: String = "OFF", cancellationBy: String = "") = BookingBedOfferDetailed(
        title = "Offer", shortDescription = "", longDescription = "", owsCode = owsCode, orsCode = "",
        cancellationPolicy = "", cancellationBy = cancellationBy, freeNightsIncluded = false,
        priceAmount = "", priceAmountWithoutDecimal = 0, priceCurrency = "", disclaimer = "",
        images = emptyList(), bookDirectPhoneNumber = "", displayPrice = "", conditionsTitle = "",
        conditions = emptyList(), inclusionsTitle = "", inclusions = emptyList(), priceId = 1,
        resultId = "", feesDisclaimer = "", offerDisclaimer = "", priceLabel = ""
    )

    private fun cancellation(date: String) =
        offer(cancellationBy = date).getCancellationText("UTC", texts, formatter)

    @Test
    fun `no cancellation date means non refundable`() {
        assertEquals("bookingFlow.nonRefundable", cancellation(""))
    }

    @Test
    fun `the day gets its ordinal ending and the year is left alone`() {
        assertEquals("freeCancellationUntil {date}=Jan 2nd 2032", cancellation("2032-01-02T10:00:00Z"))
        assertEquals("freeCancellationUntil {date}=Mar 3rd 2033", cancellation("2033-03-03T10:00:00Z"))
        assertEquals("freeCancellationUntil {date}=Feb 21st 2031", cancellation("2031-02-21T10:00:00Z"))
        assertEquals("freeCancellationUntil {date}=Feb 12th 2031", cancellation("2031-02-12T10:00:00Z"))
    }

    @Test
    fun `the date is read in the property zone`() {
        val text = offer(cancellationBy = "2031-02-21T23:30:00Z")
            .getCancellationText("Asia/Tokyo", texts, formatter)
        assertEquals("freeCancellationUntil {date}=Feb 22nd 2031", text)
    }

    @Test
    fun `an unreadable date gives empty text`() {
        assertEquals("", cancellation("not a date"))
    }

    @Test
    fun `offer lookups never match an empty code`() {
        val bed = BookingBedCustType("", "", "", false, false, listOf(offer(owsCode = "A"), offer(owsCode = "")))
        assertTrue(bed.hasOffer("A"))
        assertFalse(bed.hasOffer(""))
        assertFalse(bed.hasOffer(null))
        assertEquals(BookingBedOffer("Offer", "A"), bed.findOffer("A"))
        assertNull(bed.findOffer("B"))
    }
}
