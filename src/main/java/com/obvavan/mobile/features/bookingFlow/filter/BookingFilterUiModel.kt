/*
 * Immutable snapshot that the filter screen renders: localized titles, the initially selected
 * positions and switch states, and the two option lists those positions index into.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate

data class BookingFilterUiModel(
    val sortByRateTitle: String,
    val selectedSortMethodPosition: Int,
    val currencyTitle: String,
    val selectedCurrencyPosition: Int,
    val allInPriceTitle: String,
    val allInPriceSelected: Boolean,
    val accessibleRoomTitle: String,
    val accessibleRoomSelected: Boolean,
    val applyButtonText: String,

    val sortRateOptions: List<SortRateSpinnerOption>,
    val currencySpinnerOptions: List<BookingExchangeRate>
)
