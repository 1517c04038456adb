package com.obvavan.mobile.datamodule.data.offers.mapper

import com.google.gson.Gson
import com.obvavan.mobile.datamodule.data.offers.model.OrsOffersResponse
import com.obvavan.mobile.datamodule.data.offers.model.OwsOffersResponse
import com.obvavan.mobile.datamodule.domain.offersrepository.model.ValidDate
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OffersResponseToOffersMapperTest {

    private val texts = object : TextRepository {
        override fun getText(node: String, textId: String) = "$node.$textId"
        override fun getPlain(node: String, textId: String) = ""
        override fun getText(node: String, textId: String, keyToReplace: String, value: String) =
            "$node.$textId $keyToReplace=$value"
        override fun getText(node: String, textId: String, replaceTexts: Map<String, String>) = ""
        override fun getPlain(node: String, textId: String, keyToReplace: String, value: String) = ""
        override fun getPlain(node: String, textId: String, replaceTexts: Map<String, String>) = ""
        override fun getPlain(nodeAndTextId: String, keyToReplace: String, value: String) = ""
    }

    private val mapper = OffersResponseToOffersMapper("https://img.example", texts)

    private fun ows(property: String) =
        Gson().fromJson("""{"data":{"propertyByOws":$property}}""", OwsOffersResponse::class.java)

    private val property = """{
        "bookingConfig":{"reservationPhone":{"plainText":"+1 555 0100"},"disclaimer":"Taxes extra"},
        "offers":[{"id":"o1","title":"Stay","image":{"url":"img/a.jpg"},
          "bookingConfig":{"bookableOnline":true,"owsCode":"OW","minimumStay":3,"maximumStay":1.0,
            "validDates":[{"start":{"formatted":"Jan 1"},"end":{"formatted":"Feb 1"}},null]},
          "textContent":{"inclusions":[{"title":"Inc","items":[" Breakfast ","  "]},{"title":"Blank","items":[" "]},{"items":["x"]}]}},
          {"id":"o2","bookingConfig":{"minimumStay":"Two weeks"}}]}"""

    @Test
    fun `the property phone and disclaimer go to their own fields`() {
        val offer = mapper.map(ows(property)).first()
        assertEquals("+1 555 0100", offer.propertyPhoneNumber)
        assertEquals("Taxes extra", offer.disclaimer)
        assertTrue(offer.isBookableOnline)
        assertEquals("OW", offer.owsCode)
    }

    @Test
    fun `image path is joined to the base url and a missing one stays empty`() {
        val offers = mapper.map(ows(property))
        assertEquals("https://img.example/img/a.jpg", offers[0].imageUrl)
        assertEquals("", offers[1].imageUrl)
    }

    @Test
    fun `stay lengths use plural text above one night and pass strings through`() {
        val offers = mapper.map(ows(property))
        assertEquals("offers.nights {number_of_nights}=3", offers[0].minimumStay)
        assertEquals("offers.oneNight", offers[0].maximumStay)
        assertEquals("Two weeks", offers[1].minimumStay)
        assertEquals("", offers[1].maximumStay)
    }

    @Test
    fun `null valid dates are kept empty and blank information is dropped`() {
        val offer = mapper.map(ows(property)).first()
        assertEquals(listOf(ValidDate("Jan 1", "Feb 1"), ValidDate("", "")), offer.validDates)
        assertEquals(1, offer.inclusions.size)
        assertEquals("Inc", offer.inclusions[0].title)
        assertEquals(listOf("Breakfast"), offer.inclusions[0].informationList)
    }

    @Test
    fun `a response without the property gives no offers`() {
        assertTrue(mapper.map(Gson().fromJson("""{"data":{}}""", OrsOffersResponse::class.java)).isEmpty())
        assertTrue(mapper.map(ows("""{"bookingConfig":{}}""")).isEmpty())
    }
}
