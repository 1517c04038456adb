/*
 * Gson model of the hero video, holding its id and its accessibility text.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

data class HeroVideo(
    @SerializedName("accessibilityText")
    val accessibilityText: Any?,
    @SerializedName("id")
    val id: String?
)
