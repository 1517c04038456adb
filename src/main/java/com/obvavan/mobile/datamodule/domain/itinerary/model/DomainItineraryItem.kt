package com.obvavan.mobile.datamodule.domain.itinerary.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import org.joda.time.DateTime

/**
 * Keeps the local date and clock fields of dateTime but places them in the property's zone, so
 * 14:30 stays 14:30 there and the instant shifts.
 */
fun DomainItineraryItem.getCorrectedPropertyTime(domainProperty: DomainProperty): DateTime =
    DateTime(domainProperty.getTimeZone())
        .withDate(dateTime.toLocalDate())
        .withHourOfDay(dateTime.hourOfDay)
        .withMinuteOfHour(dateTime.minuteOfHour)
        .withSecondOfMinute(dateTime.secondOfMinute)
        .withMillisOfSecond(dateTime.millisOfSecond)

val DomainItineraryGuest.initials: String
    get() = "${firstName.first()}${lastName.first()}"

val DomainItineraryItem.isSHCItem: Boolean
    get() = status == ItineraryItemStatus.Requested
