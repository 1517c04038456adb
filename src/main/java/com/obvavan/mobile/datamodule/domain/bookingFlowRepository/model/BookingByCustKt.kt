/*
 * Derives guest counts, room count and refund status from a booking's hotel products.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

fun BookingByCust.getAllAdultsCount(): Int =
    hotelProducts.sumOf { it.numberAdults }

fun BookingByCust.getAllChildrenCount(): Int =
    hotelProducts.sumOf { it.numberChildren }

/**
 * A null booking counts as non-refundable, so it returns true, while an empty product list returns
 * false.
 */
fun BookingByCust?.isNonRefundable(): Boolean {
    this?.hotelProducts?.forEach {
        if (it.roomPrice.nonRefundable) return true
    } ?: run {
        return true
    }

    return false
}

fun BookingByCust.getRoomCount(): Int = hotelProducts.size
