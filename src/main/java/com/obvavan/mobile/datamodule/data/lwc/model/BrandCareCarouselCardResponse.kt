/*
 * Holds one carousel card that Gson fills from JSON. Each property is nullable, so a key missing
 * from the JSON leaves that property null.
 */
package com.obvavan.mobile.datamodule.data.lwc.model

import com.google.gson.annotations.SerializedName

data class BrandCareCarouselCardResponse(
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
    @SerializedName("bullets")
    val bullets: List<String>?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
)
