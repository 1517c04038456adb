/*
 * Holds the state of a booking search: property, stay dates, filters, the guest and offer choices
 * for each room, and which room is being set up. All fields are vals, so any change means making a
 * copy. The helpers turn this state into display text and a night count. They pull a date
 * formatter and a text repository lazily from Koin, so Koin must be started before any helper
 * runs. Both date helpers parse the yyyy-MM-dd strings and fall back to an empty string or zero
 * when parsing throws.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOffer
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.emptyDomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.joda.time.Days
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class BookingFlowQuery(
    val propertyCode: String = "",
    val serialId: String = "",
    val property: DomainProperty = emptyDomainProperty,
    val checkInDate: String = "", // yyyy-MM-dd
    val checkOutDate: String = "", // yyyy-MM-dd
    val discountCode: String? = null,
    val sortBy: String = "LOW_TO_HIGH",
    val currencyCode: String? = null,
    val allInPrice: Boolean? = null,
    val accessibleRoomsOnly: Boolean? = null,
    val roomSelections: List<BookingRoomSelection> = emptyList(),
    val roomBedTypeOwsCodes: List<Int?>? = null,
    val roomOfferCode: String? = null,
    val guestSelectedOffer: BookingBedOffer? = null,
    // Index into rooms of the room currently being configured
    val currentRoomIndex: Int = 0,
    val rooms: List<BookingFlowRoomQuery> = emptyList(),
    val guestSelectedBedOption: BookingBedCustType? = null
) : KoinComponent {

    /**
     * Declared in the body, so it is not part of equals, hashCode or copy; each copy resolves it
     * again from Koin on first use.
     */
    private val dateTimeFormatter by inject<DateTimeFormatter>()
    private val textRepository by inject<TextRepository>()

    /** Formats the check-in and check-out dates as "d MMM - d MMM", or returns "" if they can't be parsed. */
    fun formatDateRange(): String {
        return try {
            val checkIn = dateTimeFormatter.parseDateTimeWithPattern(checkInDate, "yyyy-MM-dd")
            val startDate = dateTimeFormatter.formatDateTime("d MMM", checkIn)

            val checkOut = dateTimeFormatter.parseDateTimeWithPattern(checkOutDate, "yyyy-MM-dd")
            val endDate = dateTimeFormatter.formatDateTime("d MMM", checkOut)

            "$startDate - $endDate"
        } catch (_: Exception) {
            ""
        }
    }

    fun hasDates(): Boolean {
        return checkInDate.isNotEmpty() && checkOutDate.isNotEmpty()
    }

    /**
     * Returns the guest count text for the current room, or "" if the current room index is out of range.
     */
    fun describeGuests(): String {
        // With an empty rooms list, an index of zero or more returns an empty string instead of
        // throwing.
        if (currentRoomIndex >= rooms.size) return ""
        val room = rooms[currentRoomIndex]
        val total = room.noOfAdults + room.noOfChildren
        // Example: 2 adults and 1 child give a total of 3, so the numberOfGuests text has
        // {number_of_guests} replaced by 3; a total of 1 or 0 uses oneGuest.
        return if (total > 1) {
            textRepository.getText("bookingFlow", "numberOfGuests", "{number_of_guests}", total.toString())
        } else {
            textRepository.getText("bookingFlow", "oneGuest")
        }
    }

    fun getNumberOfNights(): Int {
        return try {
            val checkIn = dateTimeFormatter.parseDateTimeWithPattern(checkInDate, "yyyy-MM-dd")
            val checkOut = dateTimeFormatter.parseDateTimeWithPattern(checkOutDate, "yyyy-MM-dd")
            // Counts whole days from check-in to check-out: a check-out three days after check-in
            // gives 3, and an earlier check-out gives a negative count; any exception from parsing
            // yields 0.
            Days.daysBetween(checkIn, checkOut).days
        } catch (e: Exception) {
            0
        }
    }
}
