package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodations

// Orders accommodation groups by how many private retreats they contain, most first.
class PrivateRetreatsComparator : Comparator<Any> {

    /**
     * The arguments are swapped so larger counts sort first, e.g. 3 retreats before 1. A null or
     * non-UiAccommodations argument makes the cast throw.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val secondCount = (o2 as UiAccommodations).accommodations.count { it.isPrivateRetreat }
        val firstCount = (o1 as UiAccommodations).accommodations.count { it.isPrivateRetreat }
        return compareValues(secondCount, firstCount)
    }
}
