package com.obvavan.mobile.features.fitness.bio.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.fitnessrepository.FitnessRepository

/**
 * Declares no methods; it only exposes its four dependencies as public properties.
 */
class LoadFitnessBioUseCase(
    val fitnessRepository: FitnessRepository,
    val imageBaseUrl: String,
    val logger: Logger,
    val schedulersProvider: SchedulersProvider
)
