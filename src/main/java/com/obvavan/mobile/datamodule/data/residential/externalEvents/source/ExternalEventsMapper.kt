/*
 * Converts the external-events API response into domain models, turning most absent strings into
 * empty ones. The public map walks the event list and passes each entry to a private overload.
 * That overload calls the attachment overload per attachment and the address overload for the
 * JSON-encoded address. Dates are parsed through the injected DateTimeFormatter, and the current
 * time is the fallback when parsing fails.
 */
package com.obvavan.mobile.datamodule.data.residential.externalEvents.source

import com.obvavan.core.extensions.formatDateTimeFromStrings
import com.obvavan.core.extensions.parseDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.EventAddressResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ExternalEventResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ExternalEventsWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.isCancelled
import com.obvavan.mobile.datamodule.data.activityManager.model.response.isHidden
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEvent
import com.obvavan.mobile.datamodule.data.residential.externalEvents.model.ExternalEventsWrapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.EventAddress
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.joda.time.DateTime

class ExternalEventsMapper(
    private val apiBaseUrl: String,
    private val formatter: DateTimeFormatter,
    private val gson: Gson
) : Mapper<ExternalEventsWrapperResponse, ExternalEventsWrapper> {
    /**
     * A null event list yields a wrapper holding an empty list rather than failing.
     */
    override fun map(item: ExternalEventsWrapperResponse): ExternalEventsWrapper {
        return ExternalEventsWrapper(
            externalEvents = item.externalEvents?.map { map(it) } ?: listOf()
        )
    }

    private fun map(item: ExternalEventResponse): ExternalEvent {
        val startTime       = item.event?.time ?: ""
        val startEventDate  = item.event?.requestDate ?: ""

        // Missing time or date parts become empty strings; whenever parseDateTime returns null,
        // the event date falls back to the moment of mapping.
        val eventDate = formatter.parseDateTime(startTime, startEventDate)
            ?: DateTime()

        val eventEndTime    = item.event?.endTime ?: ""
        val endEventDate    = item.event?.endDate ?: ""

        // getting eventEndDate
        val eventEndDate: DateTime? = when {
            // With no end time there is no end date. An end time without an end date is parsed
            // against the start date, so a set endTime with a blank endDate is combined with
            // requestDate.
            eventEndTime.isEmpty() -> null
            endEventDate.isEmpty() -> formatter.parseDateTime(eventEndTime, startEventDate)
            else -> formatter.parseDateTime(eventEndTime, endEventDate)
        }
        // Parses only the start date with the pattern yyyy-MM-dd. A malformed date throws
        // IllegalArgumentException, which falls back to now.
        val eventEndDateCalendar: DateTime = try {
            formatter.parseDateTimeWithPattern(startEventDate, "yyyy-MM-dd")
        } catch (ignore: IllegalArgumentException) {
            DateTime()
        }
        // Same parse as eventDate but without a fallback, so it stays null on failure; startTime
        // below then substitutes eventDate.
        val eventDateCalendar = formatter.parseDateTime(startTime, startEventDate)

        // The id of the first attendance record wins over the event's own id; the result is empty
        // when neither exists.
        val eventId: String = item.event?.eventAttendances?.attendanceList?.firstOrNull()?.id
            ?: item.event?.id ?: ""

        // Picks the first non-empty of three image URLs. If the first two are null or empty,
        // imageUrl3 is used even when null, and imageUrl below turns that into an empty string.
        val eventImage = when {
            !item.event?.imageUrl1.isNullOrEmpty() -> item.event?.imageUrl1
            !item.event?.imageUrl2.isNullOrEmpty() -> item.event?.imageUrl2
            else -> item.event?.imageUrl3
        }

        return ExternalEvent(
            requestDate = eventDate,
            id = eventId,
            status = RequestStatus.getExternalEventAttendanceStatus(item),
            shortDescription = item.event?.shortDescription ?: "",
            shortDescriptionTitle = item.event?.shortDescriptionTitle ?: "",
            longDescriptionTitle = item.event?.longDescriptionTitle ?: "",
            description = item.event?.description ?: "",
            imageUrl = eventImage ?: "",
            externalUrl = item.event?.attributes?.url ?: "",
            displayDateTime = formatter.formatDateTimeFromStrings(startTime, startEventDate),
            requestDateTime = eventEndDateCalendar,
            // Without a parsable start time the event starts at its (fallback) date.
            startTime = eventDateCalendar ?: eventDate,
            endTime = eventEndDate,
            isHidden = item.isHidden(),
            isCancelled = item.isCancelled(),
            eventCost = item.event?.eventCost ?: "",
            isRecommended = item.event?.recommendedEvent.unboxOrFalse(),
            attachments = item.attachments?.map { map(it) } ?: listOf(),
            eventAddress = map(item.event?.eventAddress),
            commonArea = item.event?.cases?.records?.firstOrNull()?.commonAreaName,
            thingsToKnow = item.event?.thingsToKnow ?: ""
        )
    }

    /**
     * A file URL is built only when both contentDistributionId and extension are present. For
     * example, id abc and extension pdf append api/v1/residential/files/abc.pdf to apiBaseUrl, so
     * apiBaseUrl must end with a slash.
     */
    private fun map(item: AttachmentsResponse): Attachment {
        var attachmentResource = ""
        if (!item.contentDistributionId.isNullOrEmpty() && !item.extension.isNullOrEmpty()) {
            attachmentResource = apiBaseUrl +
                    "api/v1/residential/files/" +
                    item.contentDistributionId +
                    "." +
                    item.extension
        }

        return Attachment(
            name = item.name ?: "",
            extension = item.extension ?: "",
            size = item.size ?: "",
            url = item.url ?: "",
            contentDistributionId = item.contentDistributionId ?: "",
            fileUrl = attachmentResource
        )
    }

    /**
     * A null string or malformed JSON yields no address. Gson returns null for empty input, which
     * the elvis also turns into null; missing fields in valid JSON become empty strings.
     */
    private fun map(item: String?): EventAddress? {
        return if (item == null) {
            null
        } else {
            val eventAddressResponse = (try {
                gson.fromJson(item, EventAddressResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }) ?: return null
            // Arguments are positional, so their order must match the EventAddress constructor's
            // parameters.
            EventAddress(
                eventAddressResponse.street.orEmpty(),
                eventAddressResponse.province.orEmpty(),
                eventAddressResponse.postalCode.orEmpty(),
                eventAddressResponse.locationName.orEmpty(),
                eventAddressResponse.country.orEmpty(),
                eventAddressResponse.city.orEmpty()
            )
        }
    }
}
