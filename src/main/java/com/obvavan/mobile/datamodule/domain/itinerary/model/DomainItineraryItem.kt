/*
 * Defines the domain record for one itinerary entry and extensions that derive display values from
 * it. getCorrectedPropertyTime rebuilds the item's wall-clock fields in the property's time zone,
 * so the hour and minute stay the same but the instant moves when the item's own zone differs.
 * Guest initials come from the first character of each name. An item counts as SHC only while its
 * status is Requested.
 */
package com.obvavan.mobile.datamodule.domain.itinerary.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import org.joda.time.DateTime
import com.obvavan.mobile.kmp.features.bff.model.PreferredTimeOfDay

/**
 * This keeps the wall-clock fields, not the instant. For example, 09:30 on a given day in UTC
 * becomes 09:30 on that day in the property's zone, which is a different moment. Every date and
 * time field of the starting "now" value is overwritten, so only the zone survives from it.
 */
fun DomainItineraryItem.getCorrectedPropertyTime(domainProperty: DomainProperty): DateTime =
    DateTime(domainProperty.getTimeZone())
        .withDate(dateTime.toLocalDate())
        .withHourOfDay(dateTime.hourOfDay)
        .withMinuteOfHour(dateTime.minuteOfHour)
        .withSecondOfMinute(dateTime.secondOfMinute)
        .withMillisOfSecond(dateTime.millisOfSecond)

/**
 * first() throws NoSuchElementException on an empty string, so both names must be non-empty.
 */
val DomainItineraryGuest.initials: String
    get() = "${firstName.first()}${lastName.first()}"

val DomainItineraryItem.isSHCItem: Boolean
    get() = status == ItineraryItemStatus.Requested

/*
 * Domain Model for Itinerary Data
 */

data class DomainItineraryItem(
    val id: String,
    val sku: String? = null,
    val recordTypeId: String,
    val status: ItineraryItemStatus,
    val shortCode: String,
    val isMockedArrival: Boolean,
    val isArrivalTransport: Boolean,
    val isTransportRequest: Boolean,
    val isAvailable: Boolean,
    val isPending: Boolean,
    val requestSubType: String,
    val description: String,
    val dateTime: DateTime,
    val dateString: String,
    val hasSpecificTime: Boolean = true,
    val vendorName: String,
    val appointmentWith: String,
    val confirmationNumber: String,
    val reservationConfirmationNumber: String,
    val pickUpLocation: String,
    val dropOffLocation: String,
    val driverInstruction: String,
    val noOfGuests: Int,
    val price: String,
    val preferredTimeOfDay: PreferredTimeOfDay,
    val productName: String,
    val cancellationPolicy: String,
    val duration: String,
    val departureLocation: String,
    val departureTime: String,
    val guestNotes: String,
    val numberOfAdults: Int,
    val numberOfChildren: Int,
    val numberOfLuggage: Int,
    val vehicleSelected: String,
    val vendorNameOnItinerary: String,
    val genderPreference: String,
    val quantity: String,
    val guests: List<DomainItineraryGuest>,
    val totalCost: Double? = null,
    val currencyCode: String? = null,
)
