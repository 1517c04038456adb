package com.obvavan.mobile.features.fitness.home.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository

/**
 * The logger is a plain constructor parameter, not a stored property, so members cannot reach it.
 */
class LoadFitnessHomeUiItemsUseCase(
    private val fitnessRepository: FitnessRepository,
    private val imageBaseUrl: String,
    logger: Logger,
    private val schedulersProvider: SchedulersProvider
) {
}
