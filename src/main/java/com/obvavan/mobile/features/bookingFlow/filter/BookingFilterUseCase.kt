/*
 * Holds the text and booking repositories that BookingFilterViewModel reads once while it
 * initializes.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class BookingFilterUseCase(
    val textProvider: TextRepository,
    val bookingRepo: BookingFlowRepository
)
