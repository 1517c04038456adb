/*
 * Wraps a room search result's category list; the list and its entries may be null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingSearchResultRoomResponse(
    @SerializedName("roomCategories")
    val roomCategories: List<BookingRoomCategoryResponse?>?
)
