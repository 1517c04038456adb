package com.obvavan.mobile.features.bookingFlow.filter

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate

/**
 * What the filter screen tells its view model: a sort or currency choice, or a tap that opens
 * the choices.
 */
sealed class BookingFilterEvent {
    data class SortRateSelected(val sortRate: SortRateSpinnerOption?) : BookingFilterEvent()
    object SortRateOptionSelected : BookingFilterEvent()
    data class ExchangeRateSelected(val exchangeRate: BookingExchangeRate?) : BookingFilterEvent()
    object ExchangeRateOptionSelected : BookingFilterEvent()
}
