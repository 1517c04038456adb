/*
 * Turns itinerary item responses into domain items for display. The public map drops items without
 * a request date and converts each remaining one with the private map. The private map fills
 * nullable fields with empty or zero defaults and derives the flags, time, price and short code.
 * The public map then keeps only available items and sorts them by their computed time. Times are
 * built by adding the millis of a time parsed with the HH:mm:ss.SSSZ pattern onto the request date
 * in UTC. Display strings follow the locale check made once at construction.
 */
package com.obvavan.mobile.datamodule.domain.itinerary

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.itinerary.AllKeyItineraryItemResponse
import com.obvavan.mobile.datamodule.data.itinerary.ItineraryRequestSubType
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.datamodule.extensions.orZero
import com.obvavan.mobile.datamodule.extensions.startOfDay
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.kmp.features.bff.model.PreferredTimeOfDay
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class AllItineraryItemResponseToDomainItineraryItem(private val formatter: DateTimeFormatter) {
    /**
     * Read once at construction, so later locale changes are ignored. Only the language is
     * compared, so a locale with a country such as en_US matches too.
     */
    private val isEnglish: Boolean = isEnglishLocale()

    /**
     * Builds one domain item; guests always starts empty and missing counts become 0. A null id is
     * replaced by a random UUID, so such an item gets a different id on every call.
     */
    private fun map(
        item: AllKeyItineraryItemResponse,
        domainReservations: List<DomainReservation>
    ): DomainItineraryItem {
        val shortCode = item.shortCode
        // An item without its own short code takes the property short code of the first
        // reservation whose confirmation number equals its stay confirmation number, or an empty
        // string when none matches.
        val propertyShortCode = if (shortCode.isNullOrEmpty()) {
            domainReservations.find { it.confirmationNumber == item.stayInformation?.confirmationNumber }?.propertyShortCode.orEmpty()
        } else {
            shortCode
        }
        return DomainItineraryItem(
            id = item.id ?: UUID.randomUUID().toString(),
            recordTypeId = item.recordTypeId.orEmpty(),
            status = item.status ?: ItineraryItemStatus.Unknown,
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
            guests = listOf(),
            totalCost = item.totalCost,
            currencyCode = item.currencyCode,
        )
    }

    fun map(
        response: List<AllKeyItineraryItemResponse>,
        domainReservations: List<DomainReservation>
    ): List<DomainItineraryItem> {
        // Null or empty request dates are dropped first. After mapping, only items passing
        // isAvailable stay, ordered by dateTime.
        return response.filter { it.requestDate?.isNotEmpty() == true }
            .map { item ->
                map(item, domainReservations)
            }.filter { it.isAvailable }.sortedBy { it.dateTime }
    }

    /**
     * Parses the request date in UTC and adds the millis of the request time, or of a fixed time
     * picked by preferred time of day when the request time is blank. Any exception, such as an
     * unparsable date or time, yields the current moment instead, which then decides the item's
     * sort position.
     */
    private fun getDateTime(item: AllKeyItineraryItemResponse): DateTime {
        return try {
            val dateTime = DateTime(item.requestDate ?: "", DateTimeZone.UTC)
            val timePortionTotal = item.requestTime?.takeIf { time -> time.isNotBlank() }?.let { time ->
                parseTime(time)
            } ?: run {
                getPreferredTime(item)
            }
            dateTime.plus(timePortionTotal.millis)
        } catch (e: Exception) {
            DateTime()
        }
    }

    /**
     * Places the parsed departure time on today's start of day and formats it as a clock string; a
     * null, empty or unparsable value gives an empty string.
     */
    private fun getDepartureTime(item: AllKeyItineraryItemResponse): String {
        return item.departureTime?.takeIf { it.isNotEmpty() }?.let { time ->
            try {
                val timePortion = parseTime(time)
                getTimeForDisplay(DateTime().startOfDay().plus(timePortion.millis))
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    }

    /**
     * The four fixed times rise in this order. So among same-date items with no request time,
     * sorting puts Morning before Afternoon before Evening, and any other preference last.
     */
    private fun getPreferredTime(item: AllKeyItineraryItemResponse): DateTime {
        return when (PreferredTimeOfDay.findByName(item.preferredTimeOfDay.orEmpty())) {
            PreferredTimeOfDay.Morning -> parseTime("23:57:00.000Z")
            PreferredTimeOfDay.Afternoon -> parseTime("23:58:00.000Z")
            PreferredTimeOfDay.Evening -> parseTime("23:59:00.000Z")
            else -> parseTime("23:59:01.000Z")
        }
    }

    /**
     * A null total cost returns the BLANK_PRICE marker and a cost of zero or below returns an
     * empty string. Only a positive cost is formatted, using the item's currency code, which is
     * empty when missing.
     */
    private fun getPrice(item: AllKeyItineraryItemResponse): String {
        val totalCost = item.totalCost
        if (totalCost == null) return BLANK_PRICE

        val cost = totalCost.orZero()
        return if (cost > 0) {
            val currencyCode = item.currencyCode.orEmpty()
            cost.formatCurrency(currencyCode)
        } else {
            ""
        }
    }

    /**
     * English uses a fixed 12-hour pattern with an AM/PM marker; other languages use the locale's
     * short time style.
     */
    private fun getTimeForDisplay(dateTime: DateTime): String {
        if (isEnglish) {
            return formatter.formatDateTime("h:mm a", dateTime)
        }
        return formatter.formatWithFormatter(dateTime, DateTimeFormat.shortTime())
    }

    private fun isArrivalTransport(item: AllKeyItineraryItemResponse): Boolean {
        return item.requestSubType == ItineraryRequestSubType.ArrivalTransportation.type
    }

    /**
     * Also requires the response's show flag; an Unknown status, which a null status becomes, or
     * any status not listed here, removes the item from the public list.
     */
    private fun isAvailable(item: AllKeyItineraryItemResponse): Boolean {
        return (isPending(item) || item.status == ItineraryItemStatus.Closed || item.status == ItineraryItemStatus.Reconfirmed) &&
                item.showOnItineraryItemResponse
    }

    private fun isMockedArrival(item: AllKeyItineraryItemResponse): Boolean {
        return item.requestSubType == ItineraryRequestSubType.MockedArrival.type
    }

    /**
     * Every status here also makes an item available, provided the show flag is set.
     */
    private fun isPending(item: AllKeyItineraryItemResponse): Boolean {
        return item.status == ItineraryItemStatus.Open ||
                item.status == ItineraryItemStatus.Pending ||
                item.status == ItineraryItemStatus.WaitList ||
                item.status == ItineraryItemStatus.OnHold ||
                item.status == ItineraryItemStatus.Requested
    }

    /**
     * Arrival transportation is listed here too, so an arrival item has both this flag and
     * isArrivalTransport set.
     */
    private fun isTransportRequest(item: AllKeyItineraryItemResponse): Boolean {
        return item.requestSubType == ItineraryRequestSubType.ArrivalTransportation.type ||
                item.requestSubType == ItineraryRequestSubType.CarRental.type ||
                item.requestSubType == ItineraryRequestSubType.DepartureTransportation.type ||
                item.requestSubType == ItineraryRequestSubType.GolfCart.type ||
                item.requestSubType == ItineraryRequestSubType.HouseCar.type ||
                item.requestSubType == ItineraryRequestSubType.Shuttle.type ||
                item.requestSubType == ItineraryRequestSubType.AsDirectedTransportation.type ||
                item.requestSubType == ItineraryRequestSubType.HelicopterPrivateJetCharter.type
    }

    /**
     * Shared by request, preferred and departure times; any exception it throws is caught by
     * getDateTime or getDepartureTime.
     */
    private fun parseTime(time: String) = formatter.parseDateTimeWithPattern(time, "HH:mm:ss.SSSZ")

    companion object {
        // Marks a missing total cost, kept apart from the empty string returned for a zero or
        // negative cost.
        const val BLANK_PRICE = "BLANK_PRICE"
    }
}
