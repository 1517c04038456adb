/*
 * Holds a featured entry parsed by Gson; every field is nullable, and the JSON key image fills
 * imageUrl.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common

import com.google.gson.annotations.SerializedName

data class HotelFeatured(
    @SerializedName("name")
    val name: String? ,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("schedule")
    val schedule: Schedule?,
)
