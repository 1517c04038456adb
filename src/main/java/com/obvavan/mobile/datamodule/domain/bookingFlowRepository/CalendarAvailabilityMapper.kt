/*
 * Converts a calendar availability response into the domain CalendarAvailability model. The public
 * map picks the first calendar result containing an entry whose room type and rate plan are both
 * "ALL", runs each availability record of that entry through the private map, and fills the
 * occupancy and stay limits from the response defaults or fixed fallbacks. Each record's date is
 * parsed with the injected formatter, and its status string becomes one DayAvailability per
 * character.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability.AvailabilityResponse
import com.obvavan.mobile.datamodule.data.bookingFlow.calendarAvailability.CalendarAvailabilityResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.AvailabilityData
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.AvailableDay
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.DayAvailability
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.RestrictedDay
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.UnavailableDay

class CalendarAvailabilityMapper(private val formatter: DateTimeFormatter) {
    fun map(item: CalendarAvailabilityResponse): CalendarAvailability {
        // If no result has such an entry, calendarResult is null, so the property code becomes an
        // empty string and availability an empty list.
        val calendarResult =
            item.calendarResult.firstOrNull { calendarResult -> calendarResult.calendar?.any { it.roomTypeCode == "ALL" && it.ratePlanCode == "ALL" } == true }
        val hotelCode = calendarResult?.hotelCode ?: ""
        // Availability is read from the calendar entry of the chosen result whose room type and
        // rate plan are both "ALL".
        val availabilityData = calendarResult?.calendar?.firstOrNull { it.roomTypeCode == "ALL" && it.ratePlanCode == "ALL" }?.availability?.map {
            map(it)
        } ?: listOf()
        return CalendarAvailability(
            propertyCode = hotelCode,
            availability = availabilityData,
            defaultAdults = item.cawDefaults?.defaultAdults ?: 2,
            defaultChildren = item.cawDefaults?.defaultChildren ?: 0,
            maxAdultOccupancy = item.cawDefaults?.maxAdultOccupancy ?: 4,
            maxChildOccupancy = item.cawDefaults?.maxChildOccupancy ?: 2,
            maxTotalOccupancy = item.cawDefaults?.maxTotalOccupancy ?: 4,
            minNights = item.cawDefaults?.minNights ?: 1,
            maxNights = item.cawDefaults?.maxNights ?: 28,
            maxRooms = item.cawDefaults?.maxRooms ?: 4,
            childAgeRange = item.cawDefaults?.childAgeRange ?: "",
        )
    }

    private fun map(item: AvailabilityResponse): AvailabilityData {
        // A missing date is passed as an empty string; any exception thrown while parsing leaves
        // this record's date null instead of failing the whole response.
        val date = try {
            formatter.parseDateTimeWithPattern(item.date ?: "", "yyyy-MM-dd")
        } catch (e: Exception) {
            null
        }
        // A null status gives an empty string and so an empty status list.
        val status = item.status ?: ""
        val statusList = mapStatus(status)
        return AvailabilityData(date, statusList)
    }

    // One character per day: a non-zero digit is the available count, 'R' is restricted, anything else unavailable
    private fun mapStatus(statusString: String): List<DayAvailability> =
        statusString.toList()
            .map { char ->
                when {
                    // For example, the status "3R0" maps to AvailableDay(3), RestrictedDay,
                    // UnavailableDay.
                    char.isDigit() && char != '0' -> AvailableDay(
                        char.toString().toIntOrNull() ?: 0
                    )

                    char == 'R' -> RestrictedDay
                    else -> UnavailableDay
                }
            }

}
