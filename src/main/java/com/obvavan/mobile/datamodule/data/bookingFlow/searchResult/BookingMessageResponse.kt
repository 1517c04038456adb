/*
 * Holds a message with title, body and type text read by Gson; any field can be null.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingMessageResponse(
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
