/*
 * Gson model of one featured video, nesting its clip, its label/value details and its breakdown
 * clips.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

/**
 * Lists whose JSON keys are missing stay null rather than empty, so check them before iterating.
 */
data class FeaturedVideo(
    @SerializedName("breakdownVideos")
    val breakdownVideos: List<BreakdownVideo>?,
    @SerializedName("breakdownVideosHeading")
    val breakdownVideosHeading: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("details")
    val details: List<Detail>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("video")
    val video: Video?
)
