/*
 * Gson model of the booking flow status reply: health check data plus error dictionary entries.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.google.gson.annotations.SerializedName

data class BFSystemStatusResponse(
    @SerializedName("healthCheck")
    val healthCheck: HealthCheckResponse?,
    @SerializedName("errorDictionary")
    val errorDictionary: List<BFErrorDictionaryResponse>?
)
