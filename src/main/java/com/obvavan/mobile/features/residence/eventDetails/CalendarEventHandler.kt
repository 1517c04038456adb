package com.obvavan.mobile.features.residence.eventDetails

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails

fun ResidenceEventDetails.toCalendarEvent(): CalendarEvent = CalendarEvent(
    this.id,
    this.name,
    this.description,
    this.eventAddress.locationName,
    this.startTimeInMillis,
    this.endTimeInMillis
)

/**
 * A missing start or end time becomes 0 millis rather than null, so the event always carries both
 * times.
 */
fun CommonAreaBooking.toCalendarEvent(
    property: DomainProperty?
): CalendarEvent = CalendarEvent(
    this.id,
    this.commonAreaName,
    this.description,
    this.locationName,
    requestDateTime?.withZone(property?.getTimeZone())?.millis ?: 0,
    endDateTime?.withZone(property?.getTimeZone())?.millis ?: 0
)
