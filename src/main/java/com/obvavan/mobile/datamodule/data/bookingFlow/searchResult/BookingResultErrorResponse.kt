/*
 * Gson fills this error holder from JSON; errorCode or errorMessage stays null when its key is
 * missing.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingResultErrorResponse(
        @SerializedName(value = "errorCode") val errorCode: String?,
        @SerializedName(value = "errorMessage") val errorMessage: String?
        )
