/*
 * For each property code, in input order and one at a time, loads the property's content with
 * ItineraryRecommendationsFunction variant 0, then maps it to dining and spa items with variant 1.
 * One UiItineraryRecommendations row is kept per property with at least one item. A failed load is
 * logged and completed away, so only that property drops out. The rows carry the id and groupId
 * "recommendations-<code>", the current time as sortTime and empty texts, and are collected into
 * ItineraryRecommendationRows; an empty code list gives an empty list, and the work is subscribed
 * on the io scheduler.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * propertyRepository is public because ItineraryRecommendationsFunction reads it through this use
 * case; the function's results are untyped, so getRecommendationsRx casts them back to Single and
 * Observable.
 */
class GetEndlessItineraryRecommendationsUseCase(
    val propertyRepository: PropertyRepository,
    private val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * The rows the itinerary list adds for the given properties, in their order: one
     * recommendations carousel a property with dining or spa suggestions (a property whose content
     * fails to load is logged and left out).
     */
    @Suppress("UNCHECKED_CAST")
    fun getRecommendationsRx(propertyIds: List<String>): Single<ItineraryRecommendationRows> =
        Observable.fromIterable(propertyIds)
            .concatMapMaybe { propertyCode ->
                (ItineraryRecommendationsFunction(this, 0).invoke(propertyCode) as Single<Pair<String, PropertyContent>>)
                    .doOnError { logger.logDebug(this, "recommendations of $propertyCode: ${it.message}") }
                    .toMaybe()
                    .onErrorComplete()
            }
            .concatMap { ItineraryRecommendationsFunction(this, 1).invoke(it) as Observable<Pair<String, List<UiItineraryRecommendationItem>>> }
            .filter { it.second.isNotEmpty() }
            .map { (propertyCode, items) ->
                UiItineraryRecommendations(
                    id = "recommendations-$propertyCode",
                    sortTime = DateTime.now(),
                    groupId = "recommendations-$propertyCode",
                    propertyCode = propertyCode,
                    reservationNo = "",
                    dateTag = "",
                    title = "",
                    propertyName = "",
                    isLoaded = true,
                    recommendations = items,
                    ctaTitle = "",
                ) as UiItineraryBase
            }
            .toList()
            .map { ItineraryRecommendationRows(it) }
            .subscribeOn(schedulersProvider.ioScheduler())
}

/** What getRecommendationsRx gives: the recommendation rows of the itinerary list. */
data class ItineraryRecommendationRows(val recommendations: List<UiItineraryBase>?)
