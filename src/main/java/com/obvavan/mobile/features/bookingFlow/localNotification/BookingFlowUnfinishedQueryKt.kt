/*
 * Parses a JSON string into a BookingFlowUnfinishedQuery, turning any parse exception into null.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import com.google.gson.Gson

fun String.toBookingFlowUnfinishedQuery(): BookingFlowUnfinishedQuery? {
    return try {
        Gson().fromJson(this, BookingFlowUnfinishedQuery::class.java)
    } catch (_: Exception) {
        null
    }
}
