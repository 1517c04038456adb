/*
 * Pairs a bed offer's title with its owsCode.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingBedOffer(
    val title: String,
    val owsCode: String
)
