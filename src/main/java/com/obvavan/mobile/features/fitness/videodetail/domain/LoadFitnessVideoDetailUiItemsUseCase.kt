/*
 * Turns one fitness video detail from the repository into the flat list of recycler rows for the
 * detail screen, and puts imageBaseUrl in front of each image path. The mapping runs on the IO
 * scheduler and the list is delivered on the main-thread scheduler, so subscribers can pass it
 * straight to the UI.
 */
package com.obvavan.mobile.features.fitness.videodetail.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository
import io.reactivex.Single
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessAttribute
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessSectionHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessVideo

/**
 * Attribute row ids come from their position, so two attributes become attribute0 and attribute1.
 * With two attributes and three workout videos, execute returns seven rows: one header, two
 * attributes, one section heading and three videos. If there are no attributes or no videos, those
 * rows are simply left out.
 */
class LoadFitnessVideoDetailUiItemsUseCase(
    val fitnessRepository: FitnessRepository,
    val imageBaseUrl: String,
    val logger: Logger,
    val schedulersProvider: SchedulersProvider
) {
    /**
     * The rows of one workout: its header and main video, its attributes, then the heading and
     * videos of the workout series.
     */
    fun execute(videoId: String): Single<List<RecyclerItem>> =
        fitnessRepository.getFitnessVideoDetail(videoId)
            .map { detail ->
                listOf<RecyclerItem>(
                    UiFitnessHeader(detail.mainVideo.id, detail.title, detail.mainVideo.title, detail.subTitle, detail.description, imageBaseUrl + detail.mainVideo.imageUrl, true),
                ) + detail.attributes.mapIndexed { index, it -> UiFitnessAttribute("attribute$index", it.title, it.value) } +
                    UiFitnessSectionHeader(detail.workoutVideosHeading) +
                    detail.workoutVideos.map { UiFitnessVideo(it.id, it.title, it.description, imageBaseUrl + it.imageUrl, 3) }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())

    companion object
}
