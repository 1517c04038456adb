package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingExchangeRateResponse
import com.google.gson.annotations.SerializedName

/*
 *
 *  @Description:  Response model for a booking looked up by customer booking id.
 *
 *   eventProductsTotal - EventProductsTotal
 *   price - BookingPriceResponse
 *   outstandingBalance - OutstandingBalance
 *   bookingId - BookingId
 */
data class BookingByIdCustResponse(
    @SerializedName("bookingId") val bookingId: String?,
    @SerializedName("eventProducts") val eventProducts: List<BookingEventProductsResponse>?,
    @SerializedName("hotelProducts") val hotelProducts: List<BookingHotelProductResponse>?,
    @SerializedName("outstandingBalance") val outstandingBalance: BookingByCustRateResponse?,
    @SerializedName("payments") val payments: List<BookingPaymentDetailsResponse>?,
    @SerializedName("price") val price: BookingPriceResponse?,
    @SerializedName("exchangeRates") val exchangeRates: List<BookingExchangeRateResponse>?,
    @SerializedName("eventProductsTotal") val eventProductsTotal: BookingByCustCashRateResponse?,
    @SerializedName("hotelProductsRoomRatesTotal") val hotelProductsRoomRatesTotal: BookingByCustRateResponse?,
    @SerializedName("hotelProductsTaxesFeesCharges") val hotelProductsTaxesFeesCharges: List<BookingByCustRateResponse>?,
    @SerializedName("hotelProductsTaxesFeesChargesTotal") val hotelProductsTaxesFeesChargesTotal: BookingByCustRateResponse?
)
