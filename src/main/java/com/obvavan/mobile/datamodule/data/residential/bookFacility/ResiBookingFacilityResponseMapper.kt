/*
 * Converts one CommonAreaBookingResponse into a CommonAreaBooking. It parses the end and request
 * date-time pairs through the injected formatter and derives type, status and edit rights from the
 * response. Null strings are replaced with empty strings first, so the parse and display helpers
 * always receive non-null input.
 */
package com.obvavan.mobile.datamodule.data.residential.bookFacility

import com.obvavan.core.extensions.formatDateTimeFromStrings
import com.obvavan.core.extensions.parseDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.CommonAreaBookingResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isConfirmed
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isHidden
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isPending
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBookingType
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import org.joda.time.DateTime

class ResiBookingFacilityResponseMapper(
    private val formatter: DateTimeFormatter,
) {
    fun map(
        item: CommonAreaBookingResponse,
    ): CommonAreaBooking {

        // End date and time are parsed as a pair; a missing part reaches the formatter as an empty
        // string.
        val endDateTime: DateTime? = formatter.parseDateTime(
            item.endTime.orEmpty(),
            item.endDate.orEmpty()
        )
        // The type is read first because it decides which date and time pair feeds the request
        // fields below.
        val type = CommonAreaBookingType.map(item.attributes?.type.orEmpty())

        // Out-of-service blocks use their start date and time, other bookings their request date and time
        val (requestTime, requestDate) = if (type == CommonAreaBookingType.OUT_OF_SERVICE) {
            item.startTime.orEmpty() to item.startDate.orEmpty()
        } else {
            item.requestTime.orEmpty() to item.requestDate.orEmpty()
        }

        // The parsed value and the display text share one time and date pair, so for an
        // out-of-service block both show its start.
        val requestDateTime: DateTime? = formatter.parseDateTime(
            requestTime,
            requestDate
        )

        val displayDateAndTime = formatter.formatDateTimeFromStrings(
            requestTime,
            requestDate
        )

        // status is derived from the whole response by RequestStatus, and canEdit is true only for
        // confirmed or pending bookings. requestDateTime and endDateTime set here are what the
        // repository compares when it drops bookings whose request is not before their end.
        return CommonAreaBooking(
            id = item.id.orEmpty(),
            commonAreaName = item.commonAreaName.orEmpty(),
            commonAreaId = item.commonAreaId.orEmpty(),
            description = item.description.orEmpty(),
            status = RequestStatus.getCommonAreaBookingStatus(item),
            endDateTime = endDateTime,
            displayDateTime = displayDateAndTime,
            requestDateTime = requestDateTime,
            isHidden = item.isHidden(),
            canEdit = item.isConfirmed() || item.isPending(),
            emptyList(),
            type = type
        )
    }
}
