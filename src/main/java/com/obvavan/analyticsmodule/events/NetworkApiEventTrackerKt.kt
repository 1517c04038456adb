/*
 * Helpers that turn a success flag into a "Success" or "Failure" result attribute and log it
 * through a FirebaseEventsTracker. trackResult sends only that attribute, while trackMakeARequest
 * adds the request type under API_MAKE_A_REQUEST; JvmName fixes the class name Java callers see.
 */
@file:JvmName("NetworkApiEventTrackerKt")

package com.obvavan.analyticsmodule.events

import com.obvavan.analyticsmodule.data.Event

fun trackResult(
    eventsTracker: FirebaseEventsTracker,
    event: Event,
    success: Boolean
) {
    val result = if (success) "Success" else "Failure"
    eventsTracker.logAttribute(event, "result", result)
}

fun trackMakeARequest(
    eventsTracker: FirebaseEventsTracker,
    success: Boolean,
    makeARequestType: String
) {
    val result = if (success) "Success" else "Failure"
    eventsTracker.logAttributes(
        event = Event.API_MAKE_A_REQUEST,
        attributes = mapOf("result" to result, "make_a_request_type" to makeARequestType)
    )
}
