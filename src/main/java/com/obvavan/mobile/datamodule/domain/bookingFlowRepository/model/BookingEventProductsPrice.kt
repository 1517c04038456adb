/*
 * Holds an event product's total price as one BookingByCustRate.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BookingEventProductsPrice(
    val totalPrice: BookingByCustRate
)
