package com.obvavan.mobile.features.bookingFlow.filter

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate

/**
 * What the filter screen shows of its sort and currency choices; the view model emits these in
 * answer to BookingFilterEvent.
 */
sealed class BookingFilterState {
    data class BookingFilterInitialState(
        val sortRate: SortRateSpinnerOption?,
        val sortRateOptions: List<SortRateSpinnerOption>,
        val exchangeRate: BookingExchangeRate?,
        val currencyExchangeOptions: List<BookingExchangeRate>
    ) : BookingFilterState()

    data class BookingFilterPopulateSortRate(
        val sortRate: SortRateSpinnerOption?,
        val sortRateOptions: List<SortRateSpinnerOption>
    ) : BookingFilterState()

    data class BookingFilterPopulateFilterExchangeRate(
        val exchangeRate: BookingExchangeRate?,
        val currencyExchangeOptions: List<BookingExchangeRate>
    ) : BookingFilterState()

    object BookingFilterDisplaySortRateSpinner : BookingFilterState()

    object BookingFilterDisplayCurrencySpinner : BookingFilterState()
}
