/*
 * Carries a room price's cancellation and fee terms; both cancellation dates default to null when
 * omitted.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import org.joda.time.DateTime

class BFHotelProductRoomPrice(
    val fsCancellationDate: DateTime? = null,
    val cancellationBy: DateTime? = null,
    val nonRefundable: Boolean,
    val stayResortFees: List<BookingByCustRate>
)
