/*
 * Holds the destination screen's featured, property, region and currently displayed lists.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination

data class SearchBookingDestinationUiModel(
    val featured: List<RecyclerItem>,
    val propertyList: List<UiBFDestination>,
    val regionList: List<RecyclerItem>,
    val displayList: List<RecyclerItem>
) {
    /**
     * Returns a new model that keeps featured, propertyList and regionList and swaps in only the
     * given displayList, the same result as copy(displayList = displayList).
     */
    fun withDisplayList(displayList: List<RecyclerItem>): SearchBookingDestinationUiModel {
        return SearchBookingDestinationUiModel(
            featured, propertyList, regionList, displayList
        )
    }
}
