/*
 * Packages a dayTimelineHighlight call and all of its arguments as a () -> Unit callback, so a
 * caller can trigger it without a coroutine of its own.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DayTimelineLaunchAction(
    val scope: CoroutineScope,
    val initialIndex: Int,
    val highlightIndex: Int?,
    val dayListState: LazyListState,
    val itemCount: Int,
    val timelineState: LazyListState,
    val scrollTarget: Int,
) : () -> Unit {
    override fun invoke() {
        // Returns at once; each call starts a separate coroutine in scope.
        scope.launch {
            dayTimelineHighlight(initialIndex, highlightIndex, dayListState, itemCount, timelineState, scrollTarget)
        }
    }
}
