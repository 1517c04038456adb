/*
 * Pairs a code and title with one exchange rate value.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingExchangeRate(
    val code: String,
    val title: String,
    val rate: Double
)
