package com.obvavan.analyticsmodule.events

import com.obvavan.analyticsmodule.data.Event

/**
 * Logs app events with their attributes (FirebaseEventsTracker).
 */
interface EventsTracker {
    fun logAttribute(event: Event, key: String, value: String)

    fun logAttributes(event: Event, attributes: Map<String, String>)
}
