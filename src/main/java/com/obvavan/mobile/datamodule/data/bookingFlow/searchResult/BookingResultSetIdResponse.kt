/*
 * Gson reads the single resultSetId string, which is null if missing.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow.searchResult

import com.google.gson.annotations.SerializedName

data class BookingResultSetIdResponse(
        @SerializedName(value = "resultSetId") val resultSetId: String?
)
