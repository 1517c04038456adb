package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * propertyRepository is public because ItineraryRecommendationsFunction calls it directly.
 */
class GetEndlessItineraryRecommendationsUseCase(
    val propertyRepository: PropertyRepository,
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * One card with the dining and spa suggestions of the given properties, in their order (a
     * property whose content fails to load is logged and left out).
     */
    @Suppress("UNCHECKED_CAST")
    fun getRecommendationsRx(propertyIds: List<String>): Single<UiItineraryRecommendations> =
        Observable.fromIterable(propertyIds)
            .concatMapMaybe { propertyCode ->
                (ItineraryRecommendationsFunction(this, 0).invoke(propertyCode) as Single<Pair<String, PropertyContent>>)
                    .doOnError { logger.logDebug(this, "recommendations of $propertyCode: ${it.message}") }
                    .toMaybe()
                    .onErrorComplete()
            }
            .concatMap { ItineraryRecommendationsFunction(this, 1).invoke(it) as Observable<Pair<String, List<UiItineraryRecommendationItem>>> }
            .toList()
            .map { results ->
                UiItineraryRecommendations(
                    id = "recommendations",
                    sortTime = DateTime.now(),
                    groupId = "recommendations",
                    propertyCode = results.firstOrNull()?.first.orEmpty(),
                    reservationNo = "",
                    dateTag = "",
                    title = "",
                    propertyName = "",
                    isLoaded = true,
                    recommendations = results.flatMap { it.second },
                    ctaTitle = "",
                )
            }
            .subscribeOn(schedulersProvider.ioScheduler())
}
