package com.obvavan.mobile.redesign.newItinerary.model

/**
 * The itinerary screen: the stay header, the date strip, one timeline page per day and the
 * labels around them. BuildItineraryUiModelUseCase builds it for the active filter mode.
 */
data class ItineraryUiModel(
    val title: String,
    val stayDetails: StayDetailsUiModel?,
    val dates: List<DateButtonUiModel>,
    val dayTimelines: List<DayTimelinePageUiModel>,
    val selectedDateKey: String,
    val dayCompleteMessage: String,
    val continueStayText: String,
    val exploreActivitiesText: String,
    val myItineraryText: String,
    val emptyTimelineText: String,
    val yourStayTitle: String,
    val timelineFilterMode: TimelineFilterMode,
    val menuContentDescription: String = "Menu",
    val roomContentDescription: String = "Room",
    val chatContentDescription: String = "Chat",
)
