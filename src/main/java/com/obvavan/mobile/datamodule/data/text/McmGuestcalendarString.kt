/*
 * Supplies itinerary labels by looking up each key under the constructor's node and falling back
 * to the caller's default on an empty result.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmGuestcalendarString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun guestCalendar(defaultValue: String = "Yacht Itinerary"): String {
        val result = repository.getText(node, "guestCalendar")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun stayItinerary(defaultValue: String = "Hotel Itinerary"): String {
        val result = repository.getText(node, "stayItinerary")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * Shares its default with guestCalendar but reads the key "title", so the two labels can
     * differ once the repository holds text for either.
     */
    fun title(defaultValue: String = "Yacht Itinerary"): String {
        val result = repository.getText(node, "title")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
