/*
 * Groups home texts with one main video and a list of featured videos.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

data class DomainFitnessHome(
    val title: String,
    val subTitle: String,
    val description: String,
    val mainVideo: DomainFitnessVideo,
    val featuredVideos: List<DomainFitnessVideo>,
)
