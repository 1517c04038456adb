/*
 * Holds a price's availability message and icon colour string, both possibly null.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAPriceAvailabilitySummary(
    @SerializedName("iconColor") val iconColor: String?,
    @SerializedName("message") val message: String?
)
