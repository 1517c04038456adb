package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 * propertyRepository is public because ItineraryRecommendationsFunction calls it directly.
 */
class GetEndlessItineraryRecommendationsUseCase(
    val propertyRepository: PropertyRepository,
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
)
