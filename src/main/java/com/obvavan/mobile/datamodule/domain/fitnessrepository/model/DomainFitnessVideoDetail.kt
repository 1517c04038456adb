/*
 * Holds the content of one fitness video detail view: its texts, a main video, a list of
 * attributes and a headed list of further workout videos.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

data class DomainFitnessVideoDetail(
    val title: String,
    val subTitle: String,
    val description: String,
    val mainVideo: DomainFitnessVideo,
    val attributes: List<DomainFitnessAttribute>,
    val workoutVideosHeading: String,
    val workoutVideos: List<DomainFitnessVideo>,
)
