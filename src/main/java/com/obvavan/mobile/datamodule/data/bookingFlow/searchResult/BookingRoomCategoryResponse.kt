/*
 * This class groups a room category name with its roomCustTypes. Gson matches the capitalized Name
 * key case-sensitively.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingRoomCategoryResponse (
    @SerializedName(value = "Name") val name: String? = null,
    @SerializedName(value = "roomCustTypes") val roomCustTypes: List<BookingRoomCustTypeResponse>? = null
)
