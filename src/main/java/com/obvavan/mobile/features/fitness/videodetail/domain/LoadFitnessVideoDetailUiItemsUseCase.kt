package com.obvavan.mobile.features.fitness.videodetail.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository

/**
 * The view model calls run(videoId) on this and feeds each resulting single into its ui model.
 */
class LoadFitnessVideoDetailUiItemsUseCase(
    private val fitnessRepository: FitnessRepository,
    private val imageBaseUrl: String,
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider
) {
    companion object
}
