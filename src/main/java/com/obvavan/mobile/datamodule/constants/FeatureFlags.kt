/*
 * Mixes two kinds of constant: Boolean entries that switch behavior at compile time, so changing
 * one needs a rebuild, and String entries whose value is only a name, not an on or off state.
 */
package com.obvavan.mobile.datamodule.constants

object FeatureFlags {
    const val NEW_SERVICE_MENU = "new_service_menu"
    const val BOOKING_FLOW_LOCAL_PUSH = false
    const val ITINERARY_BFF_FLAG = true
    const val UPDATE_ETA_PAGE_FLAG = false
    const val DEPARTURE_TRANSPORTATION_FLAG = "DEPARTURE_TRANSPORTATION"
    const val MOCK_ITINERARY_ITEMS = "MOCK_ITINERARY_ITEMS"
    const val GUEST_CALENDAR_PHASE_1_FLAG = "GUEST_CALENDAR_PHASE_1_FLAG"
    const val MY_FINANCE_ENABLED_FLAG = "MY_FINANCE_ENABLED_FLAG"
    const val SHOW_WITH_YACHT_RESERVATIONS_FLAG = "SHOW_WITH_YACHT_RESERVATIONS_FLAG"
    const val SURVEY_UPDATES_FLAG = false
    const val BFF_GET_ALL_RESERVATIONS_FLAG = "BFF_GET_ALL_RESERVATIONS_FLAG"

    const val SHC_ANCILLARY_FLAG = true
}
