package com.obvavan.mobile.redesign.newItinerary.model

/**
 * Which items the itinerary timeline shows.
 */
enum class TimelineFilterMode {
    MY_ITINERARY,
    EXPLORE_ACTIVITIES,
}
