/*
 * Reports a screen view for a view-all page whose screen name embeds the category.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

/**
 * A blank category becomes "all", which gives stay:itinerary:things_to_do_overlay:all:view_all.
 */
internal suspend fun ItineraryViewModel.trackThingsToDoOverlayViewAllPage(category: String) {
    ("stay:itinerary:things_to_do_overlay:" + category.ifBlank { "all" } + ":view_all")
        .also { screenName -> analyticsManager.trackScreen(screenName, ItineraryViewModel.buildAnalyticsParams(this, screenName, "stay")) }
}
