/*
 * Groups one booking's hotel and event products with its price, outstanding balance, exchange
 * rates and separate totals for room rates, taxes and event products.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BookingByCust(
    val bookingId: String,
    val hotelProducts: List<BFHotelProduct>,
    val eventProducts: List<BFEventProduct>,
    val outstandingBalance: BookingByCustRate,
    val price: BookingPrice,
    val exchangeRates: List<BookingExchangeRate>,
    val eventProductsTotal: BookingByCustRate,
    val hotelProductsRoomRatesTotal: BookingByCustRate,
    val hotelProductsTaxesFeesCharges: List<BookingByCustRate>,
    val hotelProductsTaxesFeesChargesTotal: BookingByCustRate
)
