/*
 * Gson model of one breakdown clip, and any field may be null.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

/**
 * The duration field is typed Any?, so it takes whatever JSON arrives, and a number becomes a
 * Double.
 */
data class BreakdownVideo(
    @SerializedName("description")
    val description: String?,
    @SerializedName("duration")
    val duration: Any?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("video")
    val video: Video?
)
