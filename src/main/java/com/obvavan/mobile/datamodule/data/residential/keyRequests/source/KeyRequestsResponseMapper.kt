/*
 * Converts raw key request responses into KeyRequest models, replacing missing response values
 * with defaults. The list overload runs the single-item mapping on each response in order and
 * wraps the results in a KeyRequestsWrapper. The date-time formatter is used only for the two
 * request date-time fields.
 */
package com.obvavan.mobile.datamodule.data.residential.keyRequests.source

import com.obvavan.core.extensions.formatDateTimeFromStrings
import com.obvavan.core.extensions.parseDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.KeyRequestResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.keyRequests.isHidden
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequest
import com.obvavan.mobile.datamodule.data.residential.keyRequests.model.KeyRequestsWrapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue

class KeyRequestsResponseMapper(
    private val formatter: DateTimeFormatter
) : Mapper<List<KeyRequestResponse>, KeyRequestsWrapper> {

    /**
     * An empty response list yields a wrapper with an empty requests list.
     */
    override fun map(item: List<KeyRequestResponse>) = KeyRequestsWrapper(
        requests = item.map { map(item = it) }
    )

    fun map(item: KeyRequestResponse): KeyRequest {
        // displayDateTime repeats these orEmpty calls instead of reusing the locals, so both
        // date-time fields get the same inputs.
        val time = item.time.orEmpty()
        val date = item.requestDate.orEmpty()
        // A missing isDeleted becomes true, so the request counts as deleted, while a missing
        // showOnItinerary becomes false, and missing cost or guest count become 0. Pickup and tour
        // start times lose every ":00.000Z", e.g. "10:30:00.000Z" becomes "10:30", but
        // "10:30:15.000Z" stays unchanged.
        return KeyRequest(
            id = item.id.orEmpty(),
            propertyCode = item.propertyCode.orEmpty(),
            status = RequestStatus.getKeyRequestStatus(response = item),
            isDeleted = item.isDeleted.unboxOrTrue(),
            showOnItinerary = item.showOnItinerary.unboxOrFalse(),
            description = item.description.orEmpty(),
            requestSubtype = item.requestSubtype.orEmpty(),
            masterRequestType = item.masterRequestType.orEmpty(),
            totalCost = item.totalCost ?: 0f,
            currencyCode = item.currencyCode.orEmpty(),
            numberOfGuests = item.numberOfGuests ?: 0,
            pickupLocation = item.pickupLocation.orEmpty(),
            dropOffLocation = item.dropOffLocation.orEmpty(),
            confirmationNumber = item.confirmationNumber.orEmpty(),
            vendorName = item.vendor?.name.orEmpty(),
            duration = item.duration.orEmpty(),
            pickupTime = item.pickUpTime?.replace(":00.000Z", "").orEmpty(),
            activityTourStartTime = item.activityTourStartTime?.replace(":00.000Z", "").orEmpty(),
            requestDateTime = formatter.parseDateTime(
                requestTime = time,
                requestDate = date
            ),
            displayDateTime = formatter.formatDateTimeFromStrings(
                requestTime = item.time.orEmpty(),
                requestDate = item.requestDate.orEmpty()
            ),
            isHidden = item.isHidden()
        )
    }
}
