/*
 * Gson-mapped hotel product in a booking that holds identifiers, status, dates and duration
 * together with nested rate, price, room-type and guest-count models. All dates stay raw strings,
 * so whoever reads them parses them.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode, copy or
 * toString, and two instances with equal fields compare unequal. The JSON key price maps to
 * roomPrice, and roomTypes may be null.
 */
class BookingHotelProductResponse(
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("bookingStatus")
    val bookingStatus: String?,
    @SerializedName("travelStartDateTime")
    val travelStartDateTime: String?,
    @SerializedName("hotelCode")
    val hotelCode: String?,
    @SerializedName("orsHotelCode")
    val orsHotelCode: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("roomRate")
    val roomRate: HotelRoomRateResponse?,
    @SerializedName("price")
    val roomPrice: HotelRoomPriceResponse?,
    @SerializedName("roomTypes")
    val roomTypes: List<HotelRoomTypeResponse>?,
    @SerializedName("guestCount")
    val guestCount: HotelRoomGuestCountResponse?,
    @SerializedName("checkInDate")
    val checkInDate: String?,
    @SerializedName("checkOutDate")
    val checkOutDate: String?,
    @SerializedName("reservationId")
    val reservationId: String?,
)
