package com.obvavan.mobile.features.bookingFlow.checkoutReview

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository

/**
 * Gives the checkout screens the booking repository, through which they reload a priced booking
 * (bookingsCust), e.g. in another currency.
 */
class BFBookingByCustInteractor(val repository: BookingFlowRepository)
