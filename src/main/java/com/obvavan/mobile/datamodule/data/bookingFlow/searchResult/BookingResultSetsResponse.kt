/*
 * A search response is read here, with result set ids alongside supplier errors and booking
 * messages.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the keys: errors comes from supplierErrors, and
 * errorBookingMessages comes from bookingMessages.
 */
data class BookingResultSetsResponse(
        @SerializedName(value = "hotelSearchResultSets") val hotelSearchResultSets: List<BookingResultSetIdResponse>? = null,
        @SerializedName(value = "supplierErrors") val errors: List<BookingResultErrorResponse>? = null,
        @SerializedName(value = "bookingMessages") val errorBookingMessages: List<BookingResultErrorBookingMessage>? = null
)
