/*
 * Carries the book-direct phone, title and property phone read by Gson from search-result JSON;
 * each may be null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingBookDirectDataResponse(
    @SerializedName("bookDirectPhone") val bookDirectPhone: String? = null,
    @SerializedName("bookDirectTitle") val bookDirectTitle: String? = null,
    @SerializedName("propertyPhone") val propertyPhone: String? = null,
)
