/*
 * Turns the repository's fitness home data into recycler rows: one header row built from the main
 * video, then one row per featured video, with every image path prefixed by the configured base
 * URL. The repository call is subscribed on the IO scheduler and results are delivered on the main
 * thread scheduler, so subscribers can update views directly.
 */
package com.obvavan.mobile.features.fitness.home.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository
import io.reactivex.Single
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessHeader
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessVideo

/**
 * imageBaseUrl is joined to relative image paths by plain concatenation, so any separating slash
 * must already be part of one of the two strings.
 */
class LoadFitnessHomeUiItemsUseCase(
    private val fitnessRepository: FitnessRepository,
    val imageBaseUrl: String,
    logger: Logger,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * The fitness home rows: the programme header with its main video, then the featured videos.
     */
    fun execute(): Single<List<RecyclerItem>> =
        fitnessRepository.getFitnessHome()
            .map { home ->
                listOf<RecyclerItem>(
                    UiFitnessHeader(home.mainVideo.id, home.title, home.mainVideo.title, home.subTitle, home.description, imageBaseUrl + home.mainVideo.imageUrl, true),
                ) + home.featuredVideos.map { UiFitnessVideo(it.id, it.title, it.description, imageBaseUrl + it.imageUrl, 3) }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
