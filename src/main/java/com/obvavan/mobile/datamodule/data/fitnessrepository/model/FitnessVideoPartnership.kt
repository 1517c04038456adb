/*
 * Gson model of the whole partnership page: the hero image and video, the personality and the
 * featured videos.
 */
package com.obvavan.mobile.datamodule.data.fitnessrepository.model

import com.google.gson.annotations.SerializedName

/**
 * Both headings are typed Any?, so Gson may return a String, Double, list or map, depending on the
 * JSON.
 */
data class FitnessVideoPartnership(
    @SerializedName("featuredVideos")
    val featuredVideos: List<FeaturedVideo>?,
    @SerializedName("featuredVideosHeading")
    val featuredVideosHeading: Any?,
    @SerializedName("heroImage")
    val heroImage: HeroImage?,
    @SerializedName("heroVideo")
    val heroVideo: HeroVideo?,
    @SerializedName("mainHeading")
    val mainHeading: Any?,
    @SerializedName("personality")
    val personality: Personality?
)
