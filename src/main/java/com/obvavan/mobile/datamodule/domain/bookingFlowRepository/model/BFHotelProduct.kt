/*
 * Bundles one booked hotel product: identifiers, status, stay dates, rate, price, room types and
 * party size, all fixed at construction.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import org.joda.time.DateTime

/**
 * travelStartDateTime is kept as a String while checkinDate and checkoutDate are DateTime, so any
 * parsing between them happens elsewhere.
 */
class BFHotelProduct(
    val productType: String,
    val productId: Int,
    val bookingStatus: String,
    val travelStartDateTime: String,
    val hotelCode: String,
    val orsHotelCode: String,
    val name: String,
    val duration: Int,
    val checkinDate: DateTime,
    val checkoutDate: DateTime,
    val roomRate: BFHotelProductRate,
    val roomPrice: BFHotelProductRoomPrice,
    val roomTypes: List<BFHotelProductRoomType>,
    val numberAdults: Int,
    val numberChildren: Int,
    val reservationId: String
)
