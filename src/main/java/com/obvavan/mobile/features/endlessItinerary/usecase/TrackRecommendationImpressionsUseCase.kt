/*
 * Collects which recommendation cards a screen has shown and reports them as one analytics event.
 * start must run first: it stores the screen type and scope and creates an ImpressionTracker keyed
 * by card id. Until then the other methods do nothing or return empty. recordImpressions turns the
 * visible cards into cached impression items and returns their ids. flushImpressionsById passes
 * those items to the tracker. flushQueuedImpressions reads the tracker's impressions back and
 * sends them. reset clears everything, and startTracking resumes on the stored scope.
 */
package com.obvavan.mobile.features.endlessItinerary.usecase

import kotlinx.coroutines.CoroutineScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.util.EnhancementProductData
import com.obvavan.analyticsmodule.util.ImpressionFireMode
import com.obvavan.analyticsmodule.util.ImpressionTracker
import com.obvavan.analyticsmodule.util.trackRecommendationImpressions
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase
import com.obvavan.mobile.features.endlessItinerary.analytics.RecommendationImpressionItem
import com.obvavan.mobile.features.endlessItinerary.analytics.RecommendationScreenType
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard

class TrackRecommendationImpressionsUseCase(
    private val analyticsManager: AnalyticsManager,
    private val getGoldenIdUseCase: GetGoldenIdUseCase,
) {
    /**
     * These three are set only by start and stay null before it, so every method checks them
     * first.
     */
    private var tracker: ImpressionTracker<RecommendationImpressionItem>? = null
    private var screenType: RecommendationScreenType? = null
    private var scope: CoroutineScope? = null

    /**
     * Holds one item per card id, built the first time the card is seen, so its first position and
     * placement are kept until reset.
     */
    private val impressionsById = mutableMapOf<String, RecommendationImpressionItem>()

    fun start(screenType: RecommendationScreenType, scope: CoroutineScope) {
        this.screenType = screenType
        this.scope = scope
        // Tracked items are keyed by their card id
        tracker = ImpressionTracker<RecommendationImpressionItem>(
            { it.id },
            fireMode = ImpressionFireMode.IMMEDIATE,
        ).also { it.startTracking(scope) }
    }

    /** Resumes tracking (after reset, when the screen shows again) on the scope given to start. */
    fun startTracking() {
        // Does nothing if start was never called, because scope and tracker are then null.
        scope?.let { tracker?.startTracking(it) }
    }

    /**
     * Stops the tracker and drops both its items and the cache, but keeps the tracker, scope and
     * screen type so startTracking can resume.
     */
    fun reset() {
        tracker?.stopTracking()
        tracker?.clear()
        impressionsById.clear()
    }


    /**
     * Example on ITINERARY with cards [A, B, C] and visible indices {0, 1}: A is the hero at
     * position 1, index 0 maps to B at position 1, and index 1 maps to C at position 2. On other
     * screens, index 0 maps to A.
     */
    fun recordImpressions(
        recommendations: List<UiExperiencesCard>,
        reservation: DomainReservation,
        visibleCarouselIndices: Set<Number>,
    ): Set<String> {
        val type = screenType ?: return emptySet()
        val visibleIds = mutableSetOf<String>()

        // On the itinerary the first card is the hero, and it counts as visible whatever the
        // carousel indices are.
        if (type == RecommendationScreenType.ITINERARY) {
            recommendations.firstOrNull()?.let { topCard ->
                maybeCreateItem(
                    topCard,
                    position = 1,
                    placementName = type.heroPlacement(),
                    reservation = reservation,
                )
                // The id is added even when the card produced no item; flushImpressionsById later
                // skips such ids.
                visibleIds += topCard.id
            }
        }

        visibleCarouselIndices.forEach { bindingIndex ->
            val carouselIndex = bindingIndex.toInt()
            val card = if (type == RecommendationScreenType.ITINERARY) {
                // Drops the hero so that carousel index 0 refers to the second card.
                recommendations.drop(1).getOrNull(carouselIndex)
            } else {
                recommendations.getOrNull(carouselIndex)
            }
            card?.let { recommendationCard ->
                maybeCreateItem(
                    recommendationCard,
                    position = carouselIndex + 1,
                    placementName = type.carouselPlacement(),
                    reservation = reservation,
                )
                visibleIds += recommendationCard.id
            }
        }

        return visibleIds
    }

    private fun maybeCreateItem(
        card: UiExperiencesCard,
        position: Int,
        placementName: String,
        reservation: DomainReservation,
    ) {
        // The first sighting of a card wins, so later calls cannot change its position or
        // placement.
        if (impressionsById.containsKey(card.id)) return
        // Cards that are not products give null and are left out of the cache.
        val impressionItem = buildImpressionItem(card, position, reservation, placementName) ?: return
        impressionsById[impressionItem.id] = impressionItem
    }


    private fun buildImpressionItem(
        card: UiExperiencesCard,
        position: Int,
        reservation: DomainReservation,
        placementName: String,
    ): RecommendationImpressionItem? {
        val rawExperience = card.rawExperience
        // Only a RawSACategoryProduct carries product data; every other experience kind gives no
        // impression.
        val product = when (rawExperience) {
            is RawExperience.RawSACategoryProduct -> rawExperience.product
            else -> null
        } ?: return null

        return RecommendationImpressionItem(
            id = card.id,
            product = EnhancementProductData(
                product.sku,
                product.name,
                product.taxonomy.type,
                product.taxonomy.category,
                product.subCategoryName,
                product.datalakeRecoId,
            ),
            position = position,
            placement = placementName,
            reservation = reservation,
        )
    }

    suspend fun flushImpressionsById(visibleIds: Set<String>) {
        // Ids with no cached item, such as non-product cards, are dropped here.
        val items = visibleIds.mapNotNull { impressionsById[it] }
        tracker?.updateVisibleItems(items)
    }

    suspend fun flushQueuedImpressions() {
        // orEmpty treats a missing tracker as having no impressions, so nothing is sent.
        val impressions = tracker?.getImpressions().orEmpty()
        if (impressions.isEmpty()) return

        // Sorting by view time makes the earliest impression's reservation decide the property
        // code and the in-stay status.
        val impressionsSorted = impressions.sortedBy { it.viewedTimestamp }

        val type = screenType ?: return
        val propertyCode = impressionsSorted.firstOrNull()?.reservation?.propertyCode
        val inProperty = !propertyCode.isNullOrEmpty()

        // Sends on the itinerary always, and on other screens only when the earliest reservation
        // has a non-empty property code.
        if (inProperty || type == RecommendationScreenType.ITINERARY) {

            // The itinerary sends an empty property code; other screens send the earliest
            // reservation's code.
            val forVal = if (type == RecommendationScreenType.ITINERARY || propertyCode == null) "" else propertyCode
            // In-stay status is left out on the itinerary.
            val instayVal = if (type == RecommendationScreenType.ITINERARY) null else {
                val earliestReservation = impressionsSorted.firstOrNull()?.reservation
                if (earliestReservation != null) inStayStatus(earliestReservation) else null
            }

            // The lists are parallel, so index i in each one describes the same impression.
            analyticsManager.trackRecommendationImpressions(
                getGoldenIdUseCase,
                forVal,
                impressionsSorted.map { it.product },
                impressionsSorted.map { it.placement },
                impressionsSorted.map { it.position },
                impressionsSorted.map {
                    // Each impression falls back to "na" when its reservation has no short code.
                    if (it.reservation.propertyShortCode.isNullOrEmpty()) "na" else it.reservation.propertyShortCode
                },
                type.recommendationType(),
                instayVal,
            )
        }
    }
}
