package com.obvavan.mobile.features.bookingFlow.searchDestination

/**
 * Three source lists plus the list currently shown.
 */
data class SearchBookingDestinationUiModel(
    val featured: ArrayList<Any>,
    val propertyList: ArrayList<Any>,
    val regionList: ArrayList<Any>,
    val displayList: ArrayList<Any>
) {
    /**
     * Only displayList is replaced. The other three lists are passed by reference, so both
     * instances share them.
     */
    fun withDisplayList(displayList: ArrayList<Any>): SearchBookingDestinationUiModel {
        return SearchBookingDestinationUiModel(
            featured, propertyList, regionList, displayList
        )
    }
}
