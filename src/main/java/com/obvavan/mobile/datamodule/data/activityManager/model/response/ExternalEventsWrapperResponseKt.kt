/*
 * Status checks on decoded event responses, each comparing strings exactly and case-sensitively.
 */
@file:JvmName("ExternalEventsWrapperResponseKt")

package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.obvavan.mobile.datamodule.extensions.unboxOrTrue

fun ExternalEventResponse.isHidden(): Boolean {
    // Only the first attendance record counts, and the nullable chain result passes through
    // unboxOrTrue before it is negated.
    return !(event?.eventAttendances?.attendanceList?.firstOrNull()?.isAttending().unboxOrTrue())
}

fun ExternalEventResponse.isCancelled(): Boolean {
    return event?.status.orEmpty() == "Cancelled"
}

fun EventAttendanceResponse.isAttending(): Boolean {
    return this.attendanceStatus == "Interested"
}
