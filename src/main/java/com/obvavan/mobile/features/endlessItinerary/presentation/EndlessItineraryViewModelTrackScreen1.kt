/*
 * Builds the screen name and analytics data for the stay itinerary or the yacht guest calendar,
 * then sends them to the analytics manager.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel

fun EndlessItineraryViewModel.trackScreen(page: ItineraryType, model: EndlessItineraryUiModel) = sendScreenTracking(page, model)

private fun EndlessItineraryViewModel.sendScreenTracking(page: ItineraryType, model: EndlessItineraryUiModel) {
    // The name is stored in selectedItemId and sent as screen_title, and a shown switch adds the
    // _with_toggle suffix.
    selectedItemId = when (page) {
        ItineraryType.StayItinerary -> {
            if (model.showSwitch) "endless_itinerary_with_toggle" else "endless_itinerary"
        }
        ItineraryType.GuestCalendar -> {
            if (model.showSwitch) "yacht:guest_calendar_with_toggle" else "yacht:guest_calendar"
        }
    }
    val data = mutableMapOf(
        "page_language" to getCurrentLanguageUseCase.execute().localeCode,
        "screen_title" to selectedItemId,
        "site_section" to when (page) {
            ItineraryType.StayItinerary -> "stay"
            ItineraryType.GuestCalendar -> "yacht"
        }
    )
    // Only the guest calendar gets a property_code entry, and it is fixed to yacht.
    if (page == ItineraryType.GuestCalendar)
        data["property_code"] = "yacht"
    analyticsManager.trackScreen(selectedItemId, data.toMap())
}
