/*
 * Gson reads an image path here, which stays null when absent.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingRoomCustTypeImageResponse(
        @SerializedName(value = "path") val path:String? = null
)
