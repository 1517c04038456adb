package com.obvavan.mobile.redesign.newItinerary.model

/**
 * copy() is shallow, so copies share the same mutable dayPages list. Changing that list affects
 * every copy.
 */
data class ItineraryUiModel(
    val title: String,
    val stayDetails: StayDetailsUiModel?,
    val dates: List<DatePagerItem>,
    val dayPages: ArrayList<ItineraryDayTimelineSection>,
    val initialDateKey: String,
    val footerText: String,
    val continueStayText: String,
    val exploreActivitiesText: String,
    val myItineraryText: String,
    val emptyTimelineText: String,
    val menuContentDescription: String = "Menu",
    val roomContentDescription: String = "Room",
    val chatContentDescription: String = "Chat",
    val thingsToDoTitle: String,
    val currentFilter: TimelineFilterMode
)
