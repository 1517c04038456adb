package com.obvavan.mobile.redesign.newItinerary.model

import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardUiModel

/** Arrival transportation section UI model. */
public data class ArrivalTransportationUiModel(
    val timelineCard: TimelineActivityCardUiModel,
    val isPast: Boolean,
)
