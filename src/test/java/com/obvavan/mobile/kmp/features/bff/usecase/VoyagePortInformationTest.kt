package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyagePortItineraryItemResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class VoyagePortInformationTest {

    private fun port(
        description: String,
        date: String? = "2030-06-10",
        seaDay: Boolean? = null,
        goAshore: String? = null,
        allAboard: String? = null,
    ) = VoyagePortItineraryItemResponse(
        date = date, description = description, seaDay = seaDay,
        goAshoreTime = goAshore, allAboardTime = allAboard
    )

    @Test
    fun `ports without times or sea day are dropped and days keep first appearance order`() {
        val info = VoyagePortInformation(
            listOf(
                port("no times", date = "2030-06-09"),
                port("sea", date = "2030-06-11", seaDay = true),
                port("bad time", date = "2030-06-08", goAshore = "noon"),
                port("ashore", goAshore = "09:00"),
                port("undated", date = null, allAboard = "18:00"),
            )
        )

        assertEquals(listOf("2030-06-11", "2030-06-10", ""), info.portNames)
    }

    @Test
    fun `ports within a day sort by go-ashore time falling back to all-aboard time`() {
        val info = VoyagePortInformation(
            listOf(
                port("late", goAshore = "15:00"),
                port("aboard only", allAboard = "10:30"),
                port("early", goAshore = "08:15", allAboard = "23:00"),
                port("sea", seaDay = true),
            )
        )

        assertEquals(
            listOf("sea", "early", "aboard only", "late"),
            info.portsByName.getValue("2030-06-10").map { it.description }
        )
    }
}
