/*
 * Gson reads one hotel's search options into this class: the room results, booking messages,
 * exchange rates, disclaimer and the pricing, sorting and currency settings the results were made
 * with. Any field whose JSON key is missing stays null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

/**
 * propertySortBy is read from the JSON key sortBy. searchResults and bookingMessages have no
 * default, so Kotlin callers must pass them, even as null.
 */
data class BookingResultHotelOptionsResponse(
        @SerializedName(value = "propertyName") val propertyName: String? = null,
        @SerializedName(value = "searchResults") val searchResults: List<BookingSearchResultRoomResponse>?,
        @SerializedName(value = "bookingMessages") val bookingMessages: List<BookingMessageResponse>?,
        @SerializedName(value = "disclaimer") val disclaimer: String? = null,
        @SerializedName(value = "exchangeRates") val exchangeRates: List<BookingExchangeRateResponse>? = null,
        @SerializedName(value = "sortBy") val propertySortBy: String? = null,
        @SerializedName(value = "accessibleRoomsOnly") val accessibleRoomsOnly : Boolean? = null,
        @SerializedName(value = "allInPricing") val allInPricing : Boolean? = null,
        @SerializedName(value = "currencyCode") val currencyCode : String? = null
)
