/*
 * Fills recommendation placeholders and skeletons in the hotel list, at the top level or one level
 * down in children, with fetched ancillary recommendations. When none arrive, skeletons resolve to
 * empty results instead. The rebuilt model is stored in currentModel and published as Loaded, and
 * changed positions get NotifyItemUpdated. Recommendations are requested again while processing is
 * unfinished.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction.NotifyItemUpdated
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsSkeleton

// Set ancillary responses onto list items that are expecting them
internal suspend fun EndlessItineraryViewModel.mergeAncillaryRecommendations(propertyCodes: List<String>) {
    // The second value says whether processing has finished for all content, and it decides the
    // reload at the end.
    val (completeAncillaryProperties, processingForEveryContent) = getUiItemsUseCase.fetchAncillaryRecommendations()

    // Without a current model there is nothing to update, so the fetched result is dropped.
    val model = currentModel.get() ?: return
    var hotelItems = model.hotelItems
    // Keeps the original list reference so the identity checks below can tell whether anything was
    // replaced.
    val currentItems = hotelItems
    val pageMapper = getUiItemsUseCase.mapper

    if (completeAncillaryProperties.isEmpty()) {
        // No recommendations received
        // Replace any skeleton still waiting for recommendations with an empty result
        if (hotelItems.any { it is UiItineraryRecommendationsSkeleton || it.children.orEmpty().any { it is UiItineraryRecommendationsSkeleton } }) {
            val updatedItems = hotelItems.map { item ->
                when {
                    item is UiItineraryRecommendationsSkeleton -> pageMapper.resolveSkeleton(item, emptyList())
                    item.children.orEmpty().any { it is UiItineraryRecommendationsSkeleton } -> {
                        // apply sets children on the existing item and returns that same object,
                        // so the list keeps the same reference at this index.
                        val updatedItem = item.apply {
                            children = (
                                item.children.orEmpty().map { child ->
                                    if (child is UiItineraryRecommendationsSkeleton) {
                                        pageMapper.resolveSkeleton(child, emptyList())
                                    } else {
                                        child
                                    }
                                }
                            )
                        }
                        updatedItem
                    }
                    else -> return@map item
                }
            }
            hotelItems = updatedItems
        }
    } else {
        // Use the recommendations for the items that are expecting them
        if (hotelItems.any { it is UiItineraryRecommendations || it is UiItineraryRecommendationsSkeleton || it.children.orEmpty().any { it is UiItineraryRecommendations || it is UiItineraryRecommendationsSkeleton } }) {
            val updatedItems = hotelItems.map { item ->
                when {
                    item is UiItineraryRecommendations -> {
                        // Placeholders and skeletons are resolved through the mapper against the
                        // full set of completed ancillary properties.
                        pageMapper.resolvePlaceholder(item, completeAncillaryProperties)
                    }
                    item is UiItineraryRecommendationsSkeleton -> {
                        pageMapper.resolveSkeleton(item, completeAncillaryProperties)
                    }
                    else -> {
                        if (item.children.orEmpty().any { it is UiItineraryRecommendations || it is UiItineraryRecommendationsSkeleton }) {
                            val updatedItem = item.apply {
                                children = (
                                    item.children.orEmpty().map { child ->
                                        when (child) {
                                            is UiItineraryRecommendations -> pageMapper.resolvePlaceholder(child, completeAncillaryProperties)
                                            is UiItineraryRecommendationsSkeleton -> pageMapper.resolveSkeleton(child, completeAncillaryProperties)
                                            else -> child
                                        }
                                    }
                                )
                            }
                            updatedItem
                        } else {
                            return@map item
                        }
                    }
                }
            }

            hotelItems = updatedItems
        }
    }

    // Post updated items and notify changed positions
    if (hotelItems !== currentItems) {
        val new = model.copy(hotelItems = hotelItems)
        // Update state and notify UI
        currentModel.set(new)
        _uiState.value = UiState.Loaded(new)

        // Only top-level positions whose element reference differs are notified. For example, if
        // resolveSkeleton returns a new object for the skeleton at index 2, NotifyItemUpdated(2)
        // is posted.
        hotelItems.forEachIndexed { index, newItem ->
            if (newItem !== currentItems.getOrNull(index)) {
                postAction(NotifyItemUpdated(index))
            }
        }
    }

    // Runs after publishing, so partial results are already in the UI state when the same property
    // codes are requested again.
    if(!processingForEveryContent) {
        // Request recommendations again for the screen's properties
        loadRecommendations(propertyCodes)
    }
}
