package com.obvavan.mobile.widget.compose.activitycard

/**
 * Where an activity card is shown: in the itinerary (the whole card opens the activity) or on the
 * activity's details screen.
 */
enum class ActivityCardMode {
    Itinerary,
    Details,
}
