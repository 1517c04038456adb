/*
 * Orders itinerary rows by sortTime alone; rows with equal times compare as 0, so a stable sort
 * keeps their order.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase

/**
 * Sorts by date&time asc with null values first
 */
class ReservationItineraryItemsSortComparator : Comparator<UiItineraryBase> {
    override fun compare(
        obj1: UiItineraryBase,
        obj2: UiItineraryBase,
    ): Int {
        return compareValues(obj1.sortTime, obj2.sortTime)
    }
}
