package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingEventProductsDetailFields(
    val name: String,
    val value: String
)
