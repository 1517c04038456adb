package com.obvavan.mobile.datamodule.data.accommodations.mapper

import com.google.gson.Gson
import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsResponse
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccommodationResponseMapperTest {

    private fun parse(json: String) = Gson().fromJson(json, AccommodationsResponse::class.java)

    private val mapper = AccommodationResponseToAccommodationsMapper("https://cdn.example")

    @Test
    fun `ors categories are kept as they are, ows ones only with id and title`() {
        val categories = AccommodationResponseToCategoriesMapper()
        val ors = parse("""{"data":{"propertyByOrs":{"accommodationCategories":[{"id":"1"}]},
            "propertyByOws":{"accommodationCategories":[{"id":"2","title":"Suites"}]}}}""")
        assertEquals(listOf(AccommodationCategory("1", "")), categories.map(ors))
        val ows = parse("""{"data":{"propertyByOws":{"accommodationCategories":[{"id":"2","title":"Suites"},{"id":"3"}]}}}""")
        assertEquals(listOf(AccommodationCategory("2", "Suites")), categories.map(ows))
        assertTrue(categories.map(parse("{}")).isEmpty())
    }

    @Test
    fun `an accommodation takes its phone from the same property branch`() {
        val response = parse("""{"data":{"propertyByOws":{"bookingConfig":{"reservationPhone":{"plainText":"+1 555"}},
            "accommodations":[{"id":"a","category":{"id":"c"},"title":"Room","amenitiesWebUrl":"/amenities",
              "bookingConfig":{"bookableOnline":true},"isPrivateRetreat":true,
              "images":[{"asset":{"url":"/i.jpg"}},{}],
              "layout":{"full360View":{"link":"https://vr"},"floorPlans":[{"title":"Plan"}]},
              "textContent":{"beds":"King","additionalFeatures":[{"type":"t","description":"Terrace"},{"type":"x"}]},
              "map":{"latitude":1.5}},
             {"id":"b"}]}}}""")
        val list = mapper.map(response)
        assertEquals(1, list.size)
        val room = list[0]
        assertEquals("+1 555", room.propertyNumber)
        assertEquals("https://cdn.example/amenities", room.amenitiesUrl)
        assertEquals(listOf("https://cdn.example/i.jpg", ""), room.images)
        assertEquals("https://vr", room.full360View)
        assertEquals("", room.floorPlans[0].url)
        assertEquals(listOf("Terrace"), room.additionalFeatures.map { it.description })
        assertEquals(1.5, room.map.latitude, 0.0)
        assertEquals(0.0, room.map.longitude, 0.0)
        assertTrue(room.isBookableOnline)
        assertTrue(room.isPrivateRetreat)
    }

    @Test
    fun `an ors list is used even when empty`() {
        val response = parse("""{"data":{"propertyByOrs":{"accommodations":[]},"propertyByOws":{"accommodations":[{"id":"a","category":{"id":"c"}}]}}}""")
        assertTrue(mapper.map(response).isEmpty())
        val unfiltered = parse("""{"data":{"propertyByOrs":{"accommodations":[{"id":"a"}]}}}""")
        assertFalse(mapper.map(unfiltered).isEmpty())
    }
}
