/*
 * Implements AnalyticsSink by passing every createEvent call to one shared EventBuilder. Each
 * event it builds is tagged EventType2.LEGACY.
 */
package com.assaabloy.mobilekeys.api.analytics.event

import com.assaabloy.mobilekeys.api.analytics.integrity.Event2
import com.assaabloy.mobilekeys.api.analytics.integrity.EventBuilder
import com.assaabloy.mobilekeys.api.analytics.integrity.EventType2

public class DefaultEventFactory : AnalyticsSink {
    /**
     * Created once with a NUL char and reused for all events from this factory.
     */
    private val buffer: EventBuilder = EventBuilder('\u0000')
    override fun createEvent(identity: String, category: String, values: Map<String, String>): Event2 {
        return buffer.build(
            identity,
            category,
            EventType2.LEGACY,
            values
        )
    }
}
