/*
 * Text and image pair that Gson fills from JSON. BrandCareResponse uses it for both hotelStatus
 * and travelAdvisory.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class BrandCareInfoLinkResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("image")
    val image: String?
)
