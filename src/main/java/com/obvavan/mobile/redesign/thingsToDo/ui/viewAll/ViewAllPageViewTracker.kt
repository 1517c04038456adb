package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

/**
 * Tracks the page view, together with the trip analytics context data, once the page becomes visible.
 */
class ViewAllPageViewTracker(
    private val fragment: ThingsToDoViewAllFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // Calls with false return early, so every call with true records its own page view,
        // including repeats.
        if (!isVisible) return
        val viewModel = fragment.viewModel
        val tripAnalytics = viewModel.tripAnalytics
        val contextData = buildMap {
            put("page_language", tripAnalytics.pageLanguage)
            put("site_section", tripAnalytics.siteSection)
            put("property_code", tripAnalytics.propertyCode)
            put("property_type", tripAnalytics.propertyType)
            // These three fields supply both key and value.
            with(viewModel.tripAnalytics.tripStatus) { put(first, second) }
            with(viewModel.tripAnalytics.tripCode) { put(first, second) }
            with(viewModel.tripAnalytics.tripName) { put(first, second) }
            remove("")
        }
        viewModel.analyticsManager.trackScreenWithMap(viewModel.tripAnalytics.screenName, contextData)
    }
}
