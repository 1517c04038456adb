/*
 * Pairs a sort type with the text shown for it in the sort spinner.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSortByType

data class SortRateSpinnerOption(
    val sortMethod: BookingSortByType,
    val displayName: String
)
