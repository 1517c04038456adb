/*
 * Computes the earliest cancellation deadline among a booking's refundable rooms.
 */
@file:JvmName("BFCheckoutUiMapperKt")

package com.obvavan.mobile.features.bookingFlow.checkout.domain

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import org.joda.time.DateTime

fun BookingByCust.getCancellationDeadline(): DateTime {
    val firstRoom = hotelProducts.firstOrNull()
    // The seed is the first room's deadline or the current time; only earlier refundable deadlines
    // replace it, e.g. deadlines on the 10th and the 8th give the 8th.
    var cancellationDeadline = firstRoom?.roomPrice?.cancellationBy ?: DateTime()
    hotelProducts.forEach { hotelProduct ->
        hotelProduct.roomPrice.cancellationBy?.let { cancellationBy ->
            if (cancellationBy.isBefore(cancellationDeadline) && !hotelProduct.roomPrice.nonRefundable) {
                cancellationDeadline = cancellationBy
            }
        }
    }
    return cancellationDeadline
}
