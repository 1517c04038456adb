/*
 * Turns domain itinerary entries into display rows. Entries are sorted by time and kept as past or
 * upcoming by comparing each one to now in the given zone. Each kept entry is paired with its
 * details dialog, and the first and last rows are flagged so the list can be drawn.
 */
package com.obvavan.mobile.features.residence.itinerary.domain

import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiResiItinerary
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventDetailsMapper
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import org.joda.time.DateTimeZone

class ResidenceItineraryUiMapper (
    requestIconMapper: ResiRequestIconMapper,
    val textProvider: TextRepository,
    internal val eventDetailsMapper: ResidenceEventDetailsMapper,
) {

    /**
     * Both texts are looked up once, when the mapper is built; index 0 is the current view and
     * index 1 is the past view.
     */
    val tabTitles: List<String> = listOf(
        textProvider.getPlain(
            "resiItinerary",
            "viewCurrent"
        ),
        textProvider.getPlain(
            "resiItinerary",
            "viewPast"
        ))

    /**
     * When filter is true, only entries already before now in zoneId are kept; when false, only
     * entries at or after now are kept. Entries with no dateTime are dropped either way.
     */
    fun getItineraryItems(source: List<ResiItinerary>, zoneId: DateTimeZone, filter: Boolean) =
        source.asSequence()
            .sortedBy { it.dateTime }
            .filter { item -> item.dateTime?.toDateTime(zoneId)?.let { date -> filter == date.isBeforeNow } ?: false }
            .map {
                UiResiItinerary(
                    domainResiItinerary =  it,
                    dialog = eventDetailsMapper.mapToDialog(it),
                )

        }.toList()
            .let {listItinerary ->
                // The first and last entries have no connector line on their outer side
                listItinerary.takeIf{it.isNotEmpty()}?.let {
                    // With a single entry, both flags are cleared on the same row.
                    listItinerary.first().isNotFirstItem = false
                    listItinerary.last().isNotLastItem = false
                }
                listItinerary
            }

}
