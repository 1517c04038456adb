/*
 * Gson-mapped video record that points to a Thumbnail; accessibilityText is Any?, so its runtime
 * type follows the JSON value.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("accessibilityText")
    val accessibilityText: Any?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail?
)
