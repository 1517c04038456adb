/*
 * Builds yacht itinerary rows by merging voyage day strips with booked items mapped by
 * EndlessItineraryPageMapper.buildItineraryItems, and parses date and time strings into zoned
 * times.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiPortItineraryStrip
import com.obvavan.mobile.kmp.features.bff.usecase.VoyagePortInformation
import com.obvavan.mobile.redesign.voyage.GetDepartmentTypeUseCase
import java.util.AbstractMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Builds the yacht part of the itinerary: for each yacht reservation, by arrival date, the days of
 * its voyage (port or sea day) and the items booked for it, in time order.
 */
class YachtItineraryItemsMapper(
    private val pageMapper: EndlessItineraryPageMapper,
    private val mcmString: McmString,
    private val dateTimeFormatter: DateTimeFormatter,
    private val getDepartmentTypeUseCase: GetDepartmentTypeUseCase,
) {
    /**
     * Reservations are handled in arrival order, and each one's rows are sorted by sortTime before
     * the next reservation's are appended; a reservation with no voyage data gets only its booked
     * items. A strip's location joins the stops' descriptions with ", " and is null when no stop
     * has one. Its time comes from the first stop that has a go-ashore or all-aboard time, with
     * go-ashore preferred, and the day counts as a sea day if any stop is flagged so.
     */
    fun buildItineraryItems(
        mappedItineraryItems: List<DomainItineraryItem>,
        reservations: List<DomainReservation>,
        properties: List<DomainProperty>,
        voyagePort: Map<String, VoyagePortInformation>,
    ): List<UiItineraryBase> = reservations.sortedBy { it.arrivalDate }.flatMap { reservation ->
        val number = reservation.confirmationNumber
        // A day without a date in the voyage data cannot be placed and is left out.
        val ports = voyagePort[reservation.yachtItineraryId].let { it?.portsByName.orEmpty() }
            .filterKeys { it.isNotEmpty() }
            .map { (date, stops) ->
                UiPortItineraryStrip(
                    id = "$number-port-$date",
                    groupId = number,
                    dateTag = date,
                    reservationNo = number,
                    propertyCode = reservation.propertyCode,
                    location = stops.mapNotNull { it.description }.joinToString(", ").ifEmpty { null },
                    time = stops.firstNotNullOfOrNull { it.goAshoreTimeFormatted ?: it.allAboardTimeFormatted },
                    sortTime = dateTimeFormatter.parseDateTimeWithPattern(date, "yyyy-MM-dd"),
                    isSeaDay = stops.any { it.seaDay == true },
                )
            }
        val items = mappedItineraryItems.filter { it.reservationConfirmationNumber == number }
        // The page mapper takes a map entry, so the number and its items are wrapped as one. Items
        // whose property short code is not in properties are dropped there, and the rest show
        // dated times.
        val booked = pageMapper.buildItineraryItems(AbstractMap.SimpleEntry(number, items), properties)
        (ports + booked).sortedBy { it.sortTime }
    }
}

fun parseItineraryDateTime(
    date: String,
    time: String,
    zone: DateTimeZone,
): DateTime? = try {
    // The date must be "yyyy-MM-dd" and the time "HH:mm:ss", joined by a space and read in the
    // given zone; a time without seconds, such as "14:30", does not parse.
    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        .withZone(zone)
        .parseDateTime("$date $time")
} catch (e: Exception) {
    // Any parse failure gives null in place of a time.
    null
}
