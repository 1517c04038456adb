/*
 * Keeps sea days and items with a shore or all-aboard time, groups them by date in first-seen
 * order, and sorts each day by time.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.response.VoyagePortItineraryItemResponse

/**
 * Groups part or all of yacht port itinerary into ordered days
 */
class VoyagePortInformation(info: List<VoyagePortItineraryItemResponse>) {
    val portsByName: LinkedHashMap<String, List<VoyagePortItineraryItemResponse>> =
        info
            .filter {
                it.seaDay == true ||
                    !it.goAshoreTimeFormatted.isNullOrBlank() ||
                    !it.allAboardTimeFormatted.isNullOrBlank()
            }.groupBy { it.date ?: "" }
            .mapValues {
                // Shore time first, else all-aboard time; items with neither sort first.
                it.value.sortedBy { port ->
                    port.getGoAshoreTimeAsLocalTime() ?: port.getAllAboardTimeAsLocalTime()
                }
            }
            .let { LinkedHashMap(it) }

    /**
     * Day keys in insertion order.
     */
    val portNames: List<String> = portsByName.keys.toList()
}
