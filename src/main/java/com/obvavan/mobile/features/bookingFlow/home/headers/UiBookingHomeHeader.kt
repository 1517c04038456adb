/*
 * Immutable display state for the booking home header. It holds text for the toolbar, dates,
 * guests and calls to action, the multi-room progress model, the optional bed offer, and Boolean
 * flags that go with them.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOffer

data class UiBookingHomeHeader(
    val showMultiRoomProgress: Boolean,
    val multiRoomProgress: UiMultiRoomsProgress,
    val dates: String,
    val guests: String,
    val showDatesGuestsContent: Boolean,
    val datesGuestsCtaText: String,
    val hideCtaText: String,
    val showHideCta: Boolean,
    val offer: BookingBedOffer?,
    val hasOffer: Boolean,
    val isPromoCode: Boolean,
    val toolBarTitle: String
) {
    /** The same header with the dates and guests content shown or hidden. */
    fun copyWithDatesGuestsVisibility(visible: Boolean) = copy(showDatesGuestsContent = visible)
}
