package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Brings a tapped timeline row into view: the day's list to the row waiting to be shown (or the
 * tapped one), then the timeline to its target.
 */
internal suspend fun dayTimelineHighlight(
    initialIndex: Int,
    highlightIndex: Int?,
    dayListState: LazyListState,
    itemCount: Int,
    timelineState: LazyListState,
    scrollTarget: Int,
) {
    dayListState.animateScrollToItem((highlightIndex ?: initialIndex).coerceIn(0, maxOf(itemCount - 1, 0)))
    timelineState.animateScrollToItem(scrollTarget)
}
