package com.obvavan.analyticsmodule.util

import com.obvavan.analyticsmodule.analytics.AnalyticsManager

/**
 * Sends the "reco_enhancement_click" event for a tapped recommendation: the screen fields of
 * [title], where it was shown ([category] and 1-based [position]), the property, the property the
 * guest is at ([conciergeEventProperty], when known) and the products' recommendation fields
 * (addRecoEnhancementData) with the concierge's golden id and the stay status.
 */
fun AnalyticsManager.trackRecoEnhancement(
    conciergePersonId: String,
    propertyCode: String,
    products: List<EnhancementProductData>,
    category: String,
    position: String,
    conciergeEventProperty: String?,
    inStayStatus: String?,
    title: Map<String, String>,
) {
    val data = HashMap<String, Any?>(title)
    data["reco_enhancement_placement"] = category
    data["reco_enhancement_position"] = position
    data["property_code"] = propertyCode
    conciergeEventProperty?.let { data["concierge_event_property"] = it }
    data.addRecoEnhancementData(products, conciergePersonId, null, inStayStatus.orEmpty())
    trackEvent("reco_enhancement_click", data)
}
