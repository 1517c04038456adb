/*
 * Builds the parcelable event detail model for the residence event screen from either an external
 * event or an HOA meeting, and wraps those models in click actions for itinerary entries. Both
 * mappers share the same duration formatting and address building, so the two sources end up in
 * one shape. Fields an HOA meeting lacks, such as status and cost, are left null or empty. Missing
 * dates fall back to 0 millis and to empty display strings.
 */
package com.obvavan.mobile.features.residence.eventDetails.domain

import com.obvavan.core.extensions.formatDateShort
import com.obvavan.core.extensions.formatShortTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.core.presentation.model.ExternalEventAction
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItinerary
import com.obvavan.mobile.datamodule.data.residential.itinerary.ResiItineraryType
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.EventAddress
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventAddress
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Maps domain models ([ExternalEvent] / [HOAMeeting])
 * into the UI model [ResidenceEventDetails].
 */
class ResidenceEventDetailsMapper(
    private val formatter: DateTimeFormatter,
    private val textProvider: TextRepository,
) {
    /**
     * Tap action of an itinerary entry: the event details of an HOA meeting or (editable) external
     * event; null for the other entry types and when the raw event is missing.
     */
    fun mapToDialog(item: ResiItinerary): ClickAction? = when (item.resiItineraryType) {
        // Only external events get isEdit set to true; the HOA branch keeps the default false.
        ResiItineraryType.HOA -> item.rawHOAMeeting?.let { HoaActionEventDetails(mapHoaMeeting(it)) }
        ResiItineraryType.ExternalEvents -> item.rawExternalEvent?.let {
            ExternalEventAction(mapExternalEvent(it).also { event -> event.isEdit = true })
        }
        else -> null
    }

    /**
     * The start time is read without a null check here, so only a missing end time yields 0 end
     * millis and an empty duration.
     */
    fun mapExternalEvent(item: ExternalEvent) = ResidenceEventDetails(
        id = item.id,
        name = item.shortDescriptionTitle,
        description = item.description,
        imageUrl = item.imageUrl,
        status = item.status,
        startTimeInMillis = item.startTime.millis,
        endTimeInMillis = item.endTime?.millis ?: 0L,
        startDate = formatter.formatDateShort(item.startTime),
        startTime = formatter.formatShortTime(item.startTime),
        duration = formatDuration(item.startTime, item.endTime),
        cost = item.eventCost,
        attachments = item.attachments,
        eventAddress = buildAddress(item.eventAddress, item.commonArea),
        thingsToKnow = item.thingsToKnow,
    )

    /**
     * A meeting without a request date gets 0 start millis and empty start date, start time and
     * duration strings.
     */
    fun mapHoaMeeting(item: HOAMeeting) = ResidenceEventDetails(
        id = item.id,
        name = item.shortDescriptionTitle,
        description = item.description,
        imageUrl = item.imageUrl,
        status = null,
        startTimeInMillis = item.requestDate?.millis ?: 0L,
        endTimeInMillis = item.endDateTime?.millis ?: 0L,
        cost = "",
        startDate = item.requestDate?.let { formatter.formatDateShort(it) }.orEmpty(),
        startTime = item.requestDate?.let { formatter.formatShortTime(it) }.orEmpty(),
        duration = formatDuration(item.requestDate, item.endDateTime),
        attachments = item.attachments,
        eventAddress = buildAddress(eventAddress = item.eventAddress, fallbackLocationName = item.commonArea),
        thingsToKnow = item.thingsToKnow,
    )

    private fun formatDuration(start: DateTime?, end: DateTime?): String {
        // Both ends are needed; with either one missing the screen gets no duration text at all.
        if (start == null || end == null) return ""
        // standardMinutes drops leftover seconds, so a span of 89 minutes 59 seconds counts as 89.
        val totalMinutes = Duration(start, end).standardMinutes
        val hours = (totalMinutes / 60).toInt()
        val minutes = totalMinutes.mod(60L).toInt()

        // Below two hours the whole span is shown in minutes, so 90 minutes gives the minutes text
        // with 90. From two hours on, only the remainder is shown next to the hours: 150 minutes
        // gives 2 hours and 30 minutes, and 180 gives the hours text alone.
        val minutesPart = if (totalMinutes < 120) totalMinutes.toString() else minutes.toString()

        // Each count is handed to the text lookup together with the {duration} key of the page's
        // minutes or hours entry.
        val minutesText =
            textProvider.getPlain(PAGE, "minutes", "{duration}", minutesPart)
        val hoursText = textProvider.getPlain(PAGE, "hours", "{duration}", hours.toString())

        return when {
            totalMinutes < 120 -> minutesText
            minutes > 0 -> "$hoursText $minutesText"
            else -> hoursText
        }
    }

    private companion object {
        const val PAGE = "resiEventDetails"

        fun buildAddress(eventAddress: EventAddress?, fallbackLocationName: String?): ResidenceEventAddress {
            // The fallback name is used when there is no event address.
            val locationName = eventAddress?.locationName ?: fallbackLocationName.orEmpty()
            val fullAddress = eventAddress?.let {
                // Parts are trimmed and blank ones dropped. Street " 1 Main St ", an empty city
                // and country CA give "1 Main St, CA". No address object at all gives an empty
                // string.
                listOf(
                    it.street,
                    it.city,
                    it.province,
                    it.postalCode,
                    it.country,
                ).map { part -> part.trim() }
                    .filter { part -> part.isNotEmpty() }
                    .joinToString(", ")
            } ?: ""
            return ResidenceEventAddress(locationName, fullAddress)
        }
    }
}
