/*
 * Describes one room of a booking: its guest counts, room code and name, and an optional detailed
 * offer.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed

data class BookingFlowRoomQuery(
    val noOfAdults: Int,
    val noOfChildren: Int,
    val roomOwsCode: String,
    val roomName: String,
    val offer: BookingBedOfferDetailed?
)
