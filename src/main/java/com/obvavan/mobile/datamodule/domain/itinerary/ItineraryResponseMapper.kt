/*
 * Converts backend itinerary responses into domain itinerary items, matched against the user's
 * reservations. The public map drops undated items, converts each remaining one through the
 * private map, keeps only available items and sorts them by a computed instant. Private helpers
 * derive flags from status and request sub-type, build that instant from the request date plus an
 * explicit or placeholder time, and format price and departure time as text. The injected
 * formatter does all time parsing and most formatting.
 */
package com.obvavan.mobile.datamodule.domain.itinerary

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.itinerary.ItineraryRequestSubType
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryGuest
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.extensions.startOfDay
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.extensions.orZero
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.kmp.features.bff.model.PreferredTimeOfDay
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ItineraryResponseMapper(private val formatter: DateTimeFormatter) {

    /**
     * Only the language is compared, so an en_US default counts as English too. This is read
     * once, at construction.
     */
    private val isEnglish = isEnglishLocale()

    /**
     * Undated items are removed before mapping, so getDateTime only sees a non-empty requestDate.
     * Availability is read from the flag the private map sets. Sorting is ascending and stable, so
     * items with equal instants keep response order. An empty response gives an empty list.
     */
    fun map(response: List<ItineraryItemResponse>, domainReservations: List<DomainReservation>): List<DomainItineraryItem> {
        return response
            .filter { it.requestDate.isNullOrEmpty().not() }
            .map { map(it, domainReservations) }
            .filter { it.isAvailable }
            .sortedBy { it.dateTime }
    }

    private fun map(item: ItineraryItemResponse, domainReservations: List<DomainReservation>): DomainItineraryItem {
        // Without a short code on the item, take the propertyShortCode of the reservation
        // whose confirmationNumber matches item.stayInformation.confirmationNumber
        val propertyShortCode = if (item.shortCode.isNullOrEmpty()) {
            val confirmationNumber = item.stayInformation?.confirmationNumber
            val domainReservation =
                domainReservations.firstOrNull { it.confirmationNumber == confirmationNumber }

            // If no reservation matches, or the match has no propertyShortCode, the short code is
            // empty.
            if (domainReservation != null) {
                domainReservation.propertyShortCode.orEmpty()
            } else {
                ""
            }
        } else {
            item.shortCode.orEmpty()
        }

        // Nullable fields get defaults here: strings become empty, counts become 0, status becomes
        // Unknown and guests becomes an empty list. sku, totalCost and currencyCode pass through
        // as received. A missing id becomes a fresh random UUID, so mapping the same response
        // twice gives different ids.
        return DomainItineraryItem(
            id = item.id ?: UUID.randomUUID().toString(),
            sku = item.sku,
            recordTypeId = item.recordTypeId.orEmpty(),
            status = item.status ?: ItineraryItemStatus.Unknown,
            // property of the first reservation which has the same confirmationNumber
            shortCode = propertyShortCode,
            isMockedArrival = isMockedArrival(item),
            isArrivalTransport = isArrivalTransport(item),
            isTransportRequest = isTransportRequest(item),
            isAvailable = isAvailable(item),
            isPending = isPending(item),
            requestSubType = item.requestSubType.orEmpty(),
            description = item.description.orEmpty(),
            dateTime = getDateTime(item),
            dateString = item.requestDate.orEmpty(),
            hasSpecificTime = item.requestTime.isNullOrBlank().not(),
            vendorName = item.vendor?.name.orEmpty(),
            appointmentWith = item.appointmentWith.orEmpty(),
            confirmationNumber = item.confirmationNumber.orEmpty(),
            reservationConfirmationNumber = item.stayInformation?.confirmationNumber.orEmpty(),
            pickUpLocation = item.pickUpLocation.orEmpty(),
            dropOffLocation = item.dropOffLocation.orEmpty(),
            driverInstruction = item.driverInstruction.orEmpty(),
            noOfGuests = item.numberOfGuests ?: 0,
            price = getPrice(item),
            preferredTimeOfDay = PreferredTimeOfDay.findByName(item.preferredTimeOfDay.orEmpty()),
            productName = item.productName.orEmpty(),
            cancellationPolicy = item.cancellationPolicy.orEmpty(),
            duration = item.duration.orEmpty(),
            departureLocation = item.departureLocation.orEmpty(),
            departureTime = getDepartureTime(item),
            guestNotes = item.guestNotes.orEmpty(),
            numberOfAdults = item.numberOfAdults ?: 0,
            numberOfChildren = item.numberOfChildren ?: 0,
            numberOfLuggage = item.numberOfLuggage ?: 0,
            vehicleSelected = item.vehicleSelected.orEmpty(),
            vendorNameOnItinerary = item.vendorNameOnItinerary.orEmpty(),
            genderPreference = item.genderPreference.orEmpty(),
            quantity = item.quantity.orEmpty(),
            guests = item.relatedInformation?.guests?.map {
                // A null isAdult counts as not adult.
                DomainItineraryGuest(
                    it.firstName.orEmpty(),
                    it.lastName.orEmpty(),
                    it.isAdult.unboxOrFalse()
                )
            } ?: emptyList(),
            totalCost = item.totalCost,
            currencyCode = item.currencyCode,
        )
    }

    /**
     * Builds the sort key: requestDate is parsed as an ISO instant in UTC, and the millis of the
     * parsed requestTime, or of the getPreferredTime placeholder, are added to it. For example, a
     * requestTime of 09:30:00.000Z places the item before a same-date item that has only a Morning
     * preference, which lands at 23:57.
     */
    private fun getDateTime(item: ItineraryItemResponse): DateTime {
        return try {
            DateTime(item.requestDate.orEmpty(), DateTimeZone.UTC).plus(
                if (item.requestTime.isNullOrBlank()) {
                    getPreferredTime(item).millis
                } else {
                    parseTime(item.requestTime.orEmpty()).millis
                }
            )
        } catch (e: Exception) {
            // Any failure in the date or the time falls back to the current instant. A malformed
            // item is then sorted by when mapping ran, and the rest of the list is still mapped.
            DateTime()
        }
    }

    /**
     * Only the time is shown, so the day it is added to just carries it. An empty or unparseable
     * departureTime gives an empty string.
     */
    private fun getDepartureTime(item: ItineraryItemResponse): String {
        return if (item.departureTime.isNullOrEmpty()) {
            ""
        } else {
            try {
                getTimeForDisplay(
                    DateTime().startOfDay().plus(
                        parseTime(item.departureTime.orEmpty()).millis
                    )
                )
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * A missing or unrecognised preference gets DEFAULT_TIME, one second after EVENING_TIME, so it
     * sorts last among untimed items of the same date.
     */
    private fun getPreferredTime(item: ItineraryItemResponse): DateTime {
        return when (PreferredTimeOfDay.findByName(item.preferredTimeOfDay.orEmpty())) {
            PreferredTimeOfDay.Morning -> parseTime(MORNING_TIME)
            PreferredTimeOfDay.Afternoon -> parseTime(AFTERNOON_TIME)
            PreferredTimeOfDay.Evening -> parseTime(EVENING_TIME)
            else -> parseTime(DEFAULT_TIME)
        }
    }

    /**
     * There are three outcomes. A missing totalCost gives the BLANK_PRICE marker, zero or a
     * negative amount such as -5 gives an empty string, and a positive amount is formatted with
     * currencyCode, or with an empty code if none is given.
     */
    private fun getPrice(item: ItineraryItemResponse): String {
        return if (item.totalCost == null) {
            BLANK_PRICE
        } else {
            val totalCost = item.totalCost.orZero()
            if (totalCost > 0) {
                totalCost.formatCurrency(item.currencyCode.orEmpty())
            } else {
                ""
            }
        }
    }

    /**
     * English locales get a fixed 12-hour pattern, so 14:05 shows as 2:05 PM. Other locales use
     * Joda's short time style. The English branch requires the injected formatter to be a
     * DateTimeFormatterImpl.
     */
    private fun getTimeForDisplay(dateTime: DateTime): String {
        return if (isEnglish) {
            (formatter as DateTimeFormatterImpl).formatDateTime("h:mm a", dateTime)
        } else {
            val format = DateTimeFormat.shortTime()
            formatter.formatWithFormatter(dateTime, format)
        }
    }

    private fun isArrivalTransport(item: ItineraryItemResponse): Boolean {
        return item.requestSubType == ItineraryRequestSubType.ArrivalTransportation.type
    }

    /**
     * Pending statuses, Closed and Reconfirmed qualify only when showOnItineraryItemResponse is
     * true. A null status or any other status makes the item unavailable, and the public map drops
     * it.
     */
    private fun isAvailable(item: ItineraryItemResponse): Boolean {
        // item is available (shown on the list) if its status is one of these and it is flagged to be shown
        return (isPending(item) ||
                item.status == ItineraryItemStatus.Closed ||
                item.status == ItineraryItemStatus.Reconfirmed)
                && item.showOnItineraryItemResponse
    }

    private fun isMockedArrival(item: ItineraryItemResponse): Boolean {
        return item.requestSubType == ItineraryRequestSubType.MockedArrival.type
    }

    /**
     * A null status is never pending, because it matches none of these five.
     */
    private fun isPending(item: ItineraryItemResponse): Boolean {
        return item.status == ItineraryItemStatus.Open ||
                item.status == ItineraryItemStatus.Pending ||
                item.status == ItineraryItemStatus.WaitList ||
                item.status == ItineraryItemStatus.OnHold ||
                item.status == ItineraryItemStatus.Requested
    }

    /**
     * Eight sub-types qualify. Arrival transportation is also matched by isArrivalTransport, so an
     * arrival item carries both flags.
     */
    private fun isTransportRequest(item: ItineraryItemResponse): Boolean {
        return (
            item.requestSubType == ItineraryRequestSubType.ArrivalTransportation.type ||
                item.requestSubType == ItineraryRequestSubType.CarRental.type ||
                item.requestSubType == ItineraryRequestSubType.DepartureTransportation.type ||
                item.requestSubType == ItineraryRequestSubType.GolfCart.type ||
                item.requestSubType == ItineraryRequestSubType.HouseCar.type ||
                item.requestSubType == ItineraryRequestSubType.Shuttle.type ||
                item.requestSubType == ItineraryRequestSubType.AsDirectedTransportation.type ||
                item.requestSubType == ItineraryRequestSubType.HelicopterPrivateJetCharter.type
            )
    }

    /**
     * Every time string, including the placeholder constants, is read with the HH:mm:ss.SSSZ
     * pattern, for example 23:57:00.000Z. Exceptions from parsing are caught in getDateTime or
     * getDepartureTime.
     */
    private fun parseTime(requestTime: String): DateTime {
        return formatter.parseDateTimeWithPattern(requestTime, "HH:mm:ss.SSSZ")
    }

    companion object {
        /**
         * Public marker returned when totalCost is absent. It differs from the empty string used
         * for a non-positive cost, so consumers can tell the two cases apart.
         */
        const val BLANK_PRICE: String = "BLANK_PRICE"
        /**
         * Preferences map to placeholders just before midnight UTC, in Morning, Afternoon, Evening
         * order. An item with only a preference therefore sorts after explicitly timed items of
         * the same date, and the three preferences keep their natural order.
         */
        private const val MORNING_TIME = "23:57:00.000Z"
        private const val AFTERNOON_TIME = "23:58:00.000Z"
        private const val EVENING_TIME = "23:59:00.000Z"
        private const val DEFAULT_TIME = "23:59:01.000Z" // set the default is bigger than the evening time
    }
}
