/*
 * Holds the search parameters of an unfinished booking; every field has a default, so a parsed
 * object may leave any field at its default.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import androidx.annotation.Keep
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowRoomQuery

/**
 * Keeps the class from being stripped or renamed, since the reflection-based JSON parsing matches
 * fields by name.
 */
@Keep
data class BookingFlowUnfinishedQuery (
    val propertyCode: String = "",
    val checkInDate: String = "",
    val checkOutDate: String = "",
    val discountCode: String? = null,
    val sortBy: String = "LOW_TO_HIGH",
    val currencyCode: String? = null,
    val allInPrice: Boolean? = null,
    val accessibleRoomsOnly: Boolean? = null,
    val roomOfferCode: String? = null,
    val rooms: List<BookingFlowRoomQuery>? = null
)
