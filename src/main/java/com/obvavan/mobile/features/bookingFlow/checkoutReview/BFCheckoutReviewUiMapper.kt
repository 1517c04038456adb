package com.obvavan.mobile.features.bookingFlow.checkoutReview

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds the date formatter and the text repository that the review rows are built with.
 */
class BFCheckoutReviewUiMapper(
    val formatter: DateTimeFormatter,
    val textProvider: TextRepository
)
