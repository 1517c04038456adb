/*
 * Sends an interaction event when a view-all link in the things-to-do overlay is tapped, naming
 * the chosen experience category.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel

import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType

internal suspend fun ItineraryViewModel.trackThingsToDoOverlayViewAllClick(experienceType: PrimaryExperienceType) {
    analyticsManager.trackEvent("interaction", ItineraryViewModel.buildAnalyticsParams(this, "stay:itinerary:things_to_do_overlay", "stay").apply {
        put("event_name", "interaction")
        put("interaction_type", "things to do overlay")
        put(
            "interaction_name",
            when (experienceType) {
                PrimaryExperienceType.RESTAURANTS -> "restaurants"
                // For example, BOOK_A_SPA is reported as "spa".
                PrimaryExperienceType.BOOK_A_SPA -> "spa"
                PrimaryExperienceType.EXPERIENCES -> "experiences"
                PrimaryExperienceType.DINING_EXPERIENCES -> "dining experiences"
            },
        )
        put("interaction_detail", "view all")
    })
}
