/*
 * Selects external events to show: it drops cancelled ones, keeps those whose end time passes
 * isAfterNow in the property's time zone, and orders the rest by start time.
 */
package com.obvavan.mobile.features.residence.shared

import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper
import com.obvavan.mobile.datamodule.extensions.isAfterNow

import org.joda.time.DateTimeZone

object ResidenceExternalEventsHelper {

    fun filterFutureExternalEvents(
        externalEvents: ExternalEventsWrapper,
        propertyTimeZone: DateTimeZone
    ): List<ExternalEvent> {
        // The start time is never checked, so an event that has already started is kept while its
        // end time passes. Because sortedBy is stable, events with equal start times keep their
        // input order.
        return externalEvents.externalEvents
            .filter { !it.isCancelled }
            .filter { it.endTime.isAfterNow(propertyTimeZone) }
            .sortedBy { it.startTime }
    }
}
