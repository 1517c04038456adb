/*
 * Runs the two steps of loading property recommendations behind one untyped invoke, chosen by
 * variant. Variant 0 takes a property code and returns a Single of the code paired with its
 * content. Any other value takes that pair and returns an Observable of the code paired with
 * recommendation items. Callers must pass the matching input and cast the result back.
 */
package com.obvavan.mobile.features.endlessItinerary.domain

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.style.paintcode.icons.ContentIconType

import io.reactivex.Observable
import io.reactivex.Single

class ItineraryRecommendationsFunction(
    private val useCase: GetEndlessItineraryRecommendationsUseCase,
    private val variant: Int,
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any = when (variant) {
        // Loads the property content for a property code
        0 -> {
            val propertyCode = input as String
            useCase.propertyRepository.findPropertyContentBy(propertyCode).flatMap { content ->
                Single.just(propertyCode to content)
            }
        }
        // Maps the property content to recommendation items
        else -> {
            @Suppress("UNCHECKED_CAST")
            val paramsAndPropertyContent = input as Pair<String, PropertyContent>
            val propertyCode = paramsAndPropertyContent.first
            val content = paramsAndPropertyContent.second
            val restaurants = content.dining?.restaurants ?: emptyList()
            val allServices = content.spa?.getAllServices() ?: emptyList()
            // The loop runs from 0 to max inclusive, and the size checks skip the last index,
            // which is past both lists. With two restaurants and one spa service, the order is
            // restaurant 0, service 0, restaurant 1.
            val max = maxOf(restaurants.size, allServices.size)
            // Alternates restaurants and spa services
            val combined = ArrayList<Any>()
            for (index in 0..max) {
                if (restaurants.size > index) {
                    combined.add(restaurants[index])
                }
                if (allServices.size > index) {
                    combined.add(allServices[index])
                }
            }
            // Positions count from 1 across the mixed list. Ids carry a "dining-" or "spa-" prefix
            // so a restaurant and a service with the same identifier stay apart, and a missing
            // name or image becomes an empty string.
            val activityItems = combined.mapIndexedNotNull { index, entry ->
                when (entry) {
                    is Restaurant -> UiItineraryRecommendationItem(
                        "dining-${entry.identifier}",
                        propertyCode,
                        entry.name ?: "",
                        ContentIconType.Dining,
                        entry.images?.firstOrNull() ?: "",
                        entry,
                        index + 1,
                    )
                    is SpaService -> UiItineraryRecommendationItem(
                        "spa-${entry.identifier}",
                        propertyCode,
                        entry.name ?: "",
                        ContentIconType.Spa,
                        entry.imageUrl ?: "",
                        entry,
                        index + 1,
                    )
                    else -> null
                }
            }
            // Content with no restaurants and no services gives an empty list, which the use case
            // filters out.
            Observable.just(propertyCode to activityItems)
        }
    }
}
