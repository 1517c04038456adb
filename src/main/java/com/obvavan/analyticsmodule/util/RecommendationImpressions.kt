package com.obvavan.analyticsmodule.util

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.usecase.GetGoldenIdUseCase

/**
 * Sends one "recommendation_impression" event for the recommendation cards seen: parallel lists
 * with one entry per impression (product fields, placement, position, property short code), the
 * recommendation type, the property the guest is at (empty on the itinerary) and, when known, the
 * in-stay status. The golden id comes from GetGoldenIdUseCase and is left out when unknown.
 */
suspend fun AnalyticsManager.trackRecommendationImpressions(
    getGoldenIdUseCase: GetGoldenIdUseCase,
    propertyCode: String,
    products: List<EnhancementProductData>,
    placements: List<String>,
    positions: List<Int>,
    propertyShortCodes: List<String>,
    recommendationType: String,
    inStayStatus: String?,
) {
    val data = mutableMapOf<String, Any?>(
        "event_name" to "recommendation_impression",
        "property_code" to propertyCode,
        "reco_type" to recommendationType,
        "reco_placement" to placements,
        "reco_position" to positions.map { it.toString() },
        "reco_property_short_code" to propertyShortCodes,
        "enhancement_sku" to products.map { it.sku ?: "na" },
        "enhancement_name" to products.map { it.name ?: "na" },
        "enhancement_type" to products.map { it.type ?: "na" },
        "enhancement_category" to products.map { it.category ?: "na" },
        "enhancement_subcategory" to products.map { it.subCategory ?: "na" },
        "enhancement_datalake_reco_id" to products.map { it.datalakeRecoId ?: "na" },
    )
    runCatching { getGoldenIdUseCase.getGoldenId() }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { data["golden_id"] = it }
    inStayStatus?.let { data["stay_status"] = it }
    trackEvent("recommendation_impression", data)
}
