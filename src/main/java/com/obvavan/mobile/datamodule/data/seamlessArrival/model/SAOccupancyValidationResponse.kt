/*
 * Carries optional whole-number min and max occupancy bounds parsed by Gson.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

data class SAOccupancyValidationResponse(
    @SerializedName("min") val min: Int?,
    @SerializedName("max") val max: Int?
)
