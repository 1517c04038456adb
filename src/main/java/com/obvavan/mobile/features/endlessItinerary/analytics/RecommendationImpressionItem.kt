/*
 * Holds one recommendation impression for analytics, tying an enhancement product to its position,
 * placement, reservation and view time.
 */
package com.obvavan.mobile.features.endlessItinerary.analytics

import com.obvavan.analyticsmodule.util.EnhancementProductData
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation

data class RecommendationImpressionItem(
    val id: String,
    val product: EnhancementProductData,
    val position: Int,
    val placement: String,
    val reservation: DomainReservation,
    val viewedTimestamp: Long = System.currentTimeMillis()
) {
    /**
     * Equality and hashCode use only id, so sets and maps treat impressions with the same id as
     * duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationImpressionItem) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
