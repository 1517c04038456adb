/*
 * Gson model of a destination with an optional numeric id and an optional name.
 */
package com.obvavan.mobile.datamodule.data.lwc.model.travelAdvisory

import com.google.gson.annotations.SerializedName

data class TravelAdvisoryDestinationResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
