/*
 * Holds one timeline slot's display time, its activity cards and an optional millisecond
 * timestamp.
 */
package com.obvavan.mobile.widget.compose.timelineactivitycard

import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel

data class TimelineActivityCardUiModel(
    val time: String?,
    val activities: List<ActivityCardUiModel.Content>,
    val timeMillis: Long?,
)
