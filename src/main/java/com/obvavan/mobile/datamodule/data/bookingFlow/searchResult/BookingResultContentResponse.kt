/*
 * Wraps hotel options and API errors parsed from a search-result JSON response.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

/**
 * Only apiErrors has a default, so hotelOptions must be given when this is built in Kotlin.
 */
data class BookingResultContentResponse(
		@SerializedName("hotelOptions") val hotelOptions: List<BookingResultHotelOptionsResponse>?,
		@SerializedName("apiErrors") val apiErrors: List<BookingResultErrorResponse>? = null
)
