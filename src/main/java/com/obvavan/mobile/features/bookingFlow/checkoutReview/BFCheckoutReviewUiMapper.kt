package com.obvavan.mobile.features.bookingFlow.checkoutReview

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Takes a date formatter and a text repository but exposes no members itself.
 */
class BFCheckoutReviewUiMapper(
    private val formatter: DateTimeFormatter,
    private val textProvider: TextRepository
)
