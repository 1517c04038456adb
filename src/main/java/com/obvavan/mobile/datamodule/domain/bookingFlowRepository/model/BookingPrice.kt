/*
 * Pairs a booking's total amount with its prepay amount, both as BookingByCustRate.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BookingPrice(val total: BookingByCustRate, val prepay: BookingByCustRate)
