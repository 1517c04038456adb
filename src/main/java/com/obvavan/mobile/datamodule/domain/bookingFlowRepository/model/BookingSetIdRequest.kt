/*
 * Request body that Gson serializes using the annotated JSON keys (checkInDate is written as
 * checkinDate) and that nests a destination plus a list of room requests.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.google.gson.annotations.SerializedName

/**
 * Currency defaults to USD, while discountCode and allInPricing stay null unless set, and Gson by
 * default leaves null fields out.
 */
data class BookingSetIdRequest(
    @SerializedName("checkinDate")
    val checkInDate: String,
    @SerializedName("checkoutDate")
    val checkOutDate: String,
    @SerializedName("currencyCode")
    val currencyCode: String = "USD",
    @SerializedName("discountCode")
    val discountCode: String? = null,
    @SerializedName("allInPricing")
    val allInPricing: Boolean? = null,
    @SerializedName("destination")
    val destination: BookingSetIdDestinationRequest,
    @SerializedName("rooms")
    val rooms: List<BookingRoomsRequest>
)
