/*
 * Sorts accommodation previews by sortedBy, largest first, by passing b before a to compareValues;
 * elements must be UiBFAccommodationPreview.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview

class AccommodationDescendingComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((b as UiBFAccommodationPreview).sortedBy, (a as UiBFAccommodationPreview).sortedBy)
    }
}
