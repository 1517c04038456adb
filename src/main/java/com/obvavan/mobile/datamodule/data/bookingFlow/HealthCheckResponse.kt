/*
 * Gson model of the health check, holding per-property entries and one system-wide entry, all
 * nullable.
 */
package com.obvavan.mobile.datamodule.data.bookingFlow

import com.google.gson.annotations.SerializedName

data class HealthCheckResponse(
    @SerializedName("properties")
    val properties: List<HealthCheckSubResponse>?,
    @SerializedName("system")
    val system: HealthCheckSubResponse?
)
