/*
 * Mirrors Video, except that Gson reads accessibilityText as String? here and nests a ThumbnailX
 * rather than a Thumbnail.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class VideoX(
    @SerializedName("accessibilityText")
    val accessibilityText: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail")
    val thumbnail: ThumbnailX?
)
