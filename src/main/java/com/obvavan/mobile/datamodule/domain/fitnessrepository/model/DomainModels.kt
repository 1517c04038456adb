/*
 * Supplies empty placeholder instances of the fitness domain models, with every string blank and
 * every list empty.
 */
package com.obvavan.mobile.datamodule.domain.fitnessrepository.model

val emptyDomainFitnessVideo = DomainFitnessVideo(
    imageUrl = "",
    title = "",
    id = "",
    description = ""
)

val emptyDomainFitnessBio = DomainFitnessBio(
    imageUrl = "",
    title = "",
    description = "",
    socialLinks = emptyList()
)

/**
 * Reuses emptyDomainFitnessVideo, so its main video is that same shared instance.
 */
val emptyDomainFitnessVideoDetail = DomainFitnessVideoDetail(
    title = "",
    subTitle = "",
    description = "",
    mainVideo = emptyDomainFitnessVideo,
    attributes = emptyList(),
    workoutVideosHeading = "",
    workoutVideos = emptyList()
)
