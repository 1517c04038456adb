/*
 * Turns each kind of residence record (owned-property requests, common-area bookings, HOA
 * meetings, external events, key requests and quest requests) into ResiItinerary entries. Every
 * public method shapes its records through the private itineraryEntry builder. That builder sets
 * the status to null, the details to empty and the raw objects to null unless the caller passes
 * them. Every method except mapQuestRequests first drops hidden records. Titles come either from
 * localized text in the "resiItinerary" group or from the record's own request type. The only
 * state is textProvider, so the methods are independent, and each keeps the order of its input
 * list.
 */
package com.obvavan.mobile.features.residence.home.domain.mapper

import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItineraryType
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequest
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import org.joda.time.DateTime
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.data.residential.quests.model.QuestRequestItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ResiItineraryMapper(val textProvider: TextRepository) {

    /**
     * A request is kept only when it is not hidden and canShowOnItinerary is true. Its category
     * becomes the subtitle under the localized "request" title, and an empty or fully filtered
     * input gives an empty list.
     */
    fun mapOwnedPropertyRequests(requests: List<ResiRequest>): List<ResiItinerary> {
        return requests
            .filter { !it.isHidden && it.canShowOnItinerary }
            .map { request ->
                itineraryEntry(
                    id = request.id,
                    title = textProvider.getText("resiItinerary", "request"),
                    type = ResiItineraryType.OwnedPropertyRequests,
                    subtitle = request.category,
                    itineraryStatus = request.status,
                    description = request.description,
                    requestDateTime = request.requestDateTime,
                    displayDateTime = request.displayDateTime,
                )
            }
    }

    /**
     * Bookings use the common area's name as subtitle and the localized "facility" text as title.
     * Their status and description are carried over unchanged.
     */
    fun mapCommonAreaBookings(commonAreaBookings: List<CommonAreaBooking>): List<ResiItinerary> {
        return commonAreaBookings
            .filter { !it.isHidden }
            .map { booking ->
                itineraryEntry(
                    id = booking.id,
                    title = textProvider.getText("resiItinerary", "facility"),
                    type = ResiItineraryType.CommonAreaBooking,
                    subtitle = booking.commonAreaName,
                    itineraryStatus = booking.status,
                    description = booking.description,
                    requestDateTime = booking.requestDateTime,
                    displayDateTime = booking.displayDateTime,
                )
            }
    }

    /**
     * HOA meetings pass no status, so the entry's status stays null. The meeting itself is kept as
     * rawHOAMeeting, and the entry shares the localized "event" title with external events.
     */
    fun mapHoaMeetings(hoaMeetings: List<HOAMeeting>): List<ResiItinerary> {
        return hoaMeetings
            .filter { !it.isHidden }
            .map { meeting ->
                itineraryEntry(
                    id = meeting.id,
                    title = textProvider.getText("resiItinerary", "event"),
                    type = ResiItineraryType.HOA,
                    subtitle = meeting.shortDescriptionTitle,
                    description = meeting.shortDescription,
                    requestDateTime = meeting.requestDate,
                    hoaMeeting = meeting,
                    displayDateTime = meeting.displayDateTime,
                )
            }
    }

    /**
     * External events keep both their status and the raw event object in rawExternalEvent, so
     * later code can reach the full event from the itinerary entry.
     */
    fun mapExternalEvents(externalEvents: List<ExternalEvent>): List<ResiItinerary> {
        return externalEvents
            .filter { !it.isHidden }
            .map { event ->
                itineraryEntry(
                    id = event.id,
                    title = textProvider.getText("resiItinerary", "event"),
                    type = ResiItineraryType.ExternalEvents,
                    subtitle = event.shortDescriptionTitle,
                    itineraryStatus = event.status,
                    description = event.shortDescription,
                    requestDateTime = event.requestDateTime,
                    displayDateTime = event.displayDateTime,
                    externalEvent = event,
                )
            }
    }

    /**
     * The sequence runs both filters and the map lazily, one request at a time, and toList
     * collects the result. A request survives only if its propertyCode equals propertyCodeMaster
     * exactly and it is not hidden. Its title falls back to the description when masterRequestType
     * is empty.
     */
    fun mapKeyRequests(response: KeyRequestsWrapper, propertyCodeMaster: String): List<ResiItinerary> {
        return response.requests
            .asSequence()
            .filter { request ->
                request.propertyCode == propertyCodeMaster
            }
            .filter {
                !it.isHidden
            }
            .map { request ->
                itineraryEntry(
                    id = request.id,
                    title = request.masterRequestType.ifEmpty { request.description },
                    type = ResiItineraryType.KeyRequests,
                    subtitle = request.requestSubtype,
                    itineraryStatus = request.status,
                    description = request.description,
                    requestDateTime = request.requestDateTime,
                    displayDateTime = request.displayDateTime,
                    additionalDescriptions = keyRequestDetails(request),
                )
            }.toList()
    }

    /**
     * Detail rows of a key request, in display order: vendor, guests, start time, duration, pickup
     * location, pickup time, drop-off location, total cost. Empty strings and zero values are left
     * out; the keys are the localized row titles.
     */
    private fun keyRequestDetails(keyRequest: KeyRequest): Map<String, String> =
        linkedMapOf<String, String>().apply {
            // The row helper skips empty values. Because the map is linked, a second row whose
            // title text resolves to the same key replaces the value but keeps the first row's
            // position.
            fun row(textId: String, value: String) {
                if (value.isNotEmpty()) put(textProvider.getText("resiItinerary", textId), value)
            }
            row("additionalTitle_Vendor", keyRequest.vendorName)
            // Only a count of exactly zero is left out. Any other number, including a negative
            // one, is shown as its decimal string, so 3 becomes "3".
            if (keyRequest.numberOfGuests != 0) row("additionalTitle_NoOfGuests", keyRequest.numberOfGuests.toString())
            row("additionalTitle_StartTime", keyRequest.activityTourStartTime)
            row("additionalTitle_Duration", keyRequest.duration)
            row("additionalTitle_PickupLocation", keyRequest.pickupLocation)
            row("additionalTitle_PickupTime", keyRequest.pickupTime)
            row("additionalTitle_DropoffLocation", keyRequest.dropOffLocation)
            // Total cost needs both a non-zero amount and a currency code.
            if (keyRequest.totalCost != 0.0f && keyRequest.currencyCode.isNotEmpty()) {
                // The Float cost is widened to Double before formatCurrency formats it with the
                // request's currency code. For example, 12.5f becomes 12.5 formatted in the given
                // currency.
                row("additionalTitle_TotalCost", keyRequest.totalCost.toDouble().formatCurrency(keyRequest.currencyCode))
            }
        }

    /**
     * Builds an entry: title is the headline, subtitle the secondary label (the entry's type text),
     * type the itinerary kind; requestDateTime orders and filters the entries.
     */
    private fun itineraryEntry(
        id: String,
        title: String,
        type: ResiItineraryType,
        subtitle: String = "",
        itineraryStatus: RequestStatus? = null,
        description: String,
        requestDateTime: DateTime?,
        displayDateTime: String,
        hoaMeeting: HOAMeeting? = null,
        externalEvent: ExternalEvent? = null,
        additionalDescriptions: Map<String, String> = emptyMap(),
    ) = ResiItinerary(
        id = id,
        type = subtitle,
        resiItineraryType = type,
        title = title,
        status = itineraryStatus,
        description = description,
        displayDateTime = displayDateTime,
        dateTime = requestDateTime,
        details = additionalDescriptions,
        rawHOAMeeting = hoaMeeting,
        rawExternalEvent = externalEvent,
    )

    /**
     * The nested if/else that builds the description exceeds the configured nesting depth, so that
     * check is suppressed for this method.
     */
    @Suppress("NestedBlockDepth")
    fun mapQuestRequests(questRequests: List<QuestRequestItem>): List<ResiItinerary> {
        // Quest requests are not filtered, so each input item yields exactly one entry. Their
        // status is left null.
        return questRequests.map { request ->
            val description =
                if (request.masterRequestType == "In-Room Dining") {
                    // For "In-Room Dining" (an exact, case-sensitive match) the request's own
                    // description is shown as is.
                    request.description
                } else {
                    // Otherwise the description reads quantity times item, for example
                    // quantityQuest 2 and itemName "Towel" give "2 x Towel". If the request type
                    // or the item name is empty, the description is an empty string.
                    if (request.masterRequestType.isNotEmpty() && request.itemName.isNotEmpty()) {
                        "${request.quantityQuest} x ${request.itemName}"
                    } else {
                        ""
                    }
                }

            // The only detail row a quest request can carry is the guest count, and it is added
            // only when that count is not zero.
            val additionalDescriptions = mutableMapOf<String, String>()

            if (request.numberOfGuests != 0) {
                val noOfGuestsTitle = textProvider.getText("resiItinerary", "additionalTitle_NoOfGuests")

                additionalDescriptions[noOfGuestsTitle] = request.numberOfGuests.toString()
            }

            // The title is masterRequestType even when it is empty; unlike key requests, there is
            // no fallback to the description.
            itineraryEntry(
                id = request.id,
                title = request.masterRequestType,
                type = ResiItineraryType.Quests,
                subtitle = request.requestSubtype,
                description = description,
                requestDateTime = request.requestDateTime,
                displayDateTime = request.displayDateTime,
                additionalDescriptions = additionalDescriptions,
            )
        }
    }
}
