/*
 * Builds and updates the UI state for the table reservation page. createInitialContent fills
 * localized labels and a default date and time in the property's time zone. updateWithAvailability
 * merges an availability response into existing content. mapAlternativeRestaurants turns a
 * multi-restaurant response into cards joined with the property's dining content. mapTimeSlots and
 * mapSeatingTypes serve both response paths, so slot and seating lists are derived the same way
 * for the main restaurant and for the alternatives.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.extensions.roundToNearestQuarterHour
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.slr.model.response.MultiRestaurantAvailability
import com.obvavan.mobile.kmp.features.slr.model.response.SeamlessReservationAvailability
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailability
import com.obvavan.mobile.redesign.dining.slr.model.AlternativeRestaurant
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableTimeSlot

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds no mutable state of its own, so each call depends only on its arguments, the text
 * repository and the current clock.
 */
class ReserveTablePageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository
) {

    fun createInitialContent(property: DomainProperty): UiReserveTablePageContent {
        // Typed List<Nothing> so one value can fill list fields whose element types differ.
        val empty: List<Nothing> = emptyList()
        // DateTimeZone.forID throws for an ID Joda does not recognize, so the property must carry
        // a valid zone ID.
        val timeZone = property.timeZone

        val defaultDate = DateTime.now().withZone(DateTimeZone.forID(timeZone))
        // The extension's rounded result is formatted as 12-hour h:mm a, so 14:45 shows as 2:45
        // PM.
        val defaultCheckinTime = dateTimeFormatter.formatDateTime("h:mm a",
            DateTime.now().withZone(DateTimeZone.forID(timeZone)).roundToNearestQuarterHour()
        )

        // Starts with nothing fetched: all lists are empty, there is one guest and no slot or
        // seating choice, and the button is enabled with the check-availability label until
        // updateWithAvailability replaces it.
        return UiReserveTablePageContent(
            title = textProvider.getText("seamlessReservation", "reserveTable"),
            sectionTitle = textProvider.getText("seamlessReservation", "reservationDetails"),
            dateText = textProvider.getText("seamlessReservation", "date"),
            selectPreferredTimeText = textProvider.getText("seamlessReservation", "selectTime"),
            numberOfGuestsText = textProvider.getText("seamlessReservation", "numberOfGuests"),
            optionalDiningText = textProvider.getText("seamlessReservation", "experiencesDisclaimer"),
            availableTimesText = textProvider.getText("seamlessReservation", "availableTimes"),
            seatingTypeText = textProvider.getText("seamlessReservation", "seatingTypes"),
            bottomButtonText = textProvider.getText("seamlessReservation", "checkAvailability"),
            buttonButtonEnabled = true,
            poweredByText = textProvider.getText("seamlessReservation", "poweredBy"),
            selectedDate = dateTimeFormatter.formatDateTime("MMM d, YYYY", defaultDate),
            selectedTime = defaultCheckinTime,
            selectedDateTime = DateTime.now()
                .withZone(DateTimeZone.forID(property.timeZone)),
            availableTimeSlots = empty,
            availableSeatingTypes = empty,
            timesAvailable = empty,
            hasExperiences = false,
            experiences = empty,
            numberOfGuests = "1",
            selectedTimeSlot = "",
            selectedSeatingType = "",
            isLoading = false,
            noAvailabilityText = "",
            propertyTimeZone = property.timeZone,
            shouldHandleNoAvailability = false,
            updateText = textProvider.getText("global", "update"),
            checkAvailabilityClickedOnce = false,
            alternativeRestaurants = empty,
            tryOtherRestaurantsText = textProvider.getText("seamlessReservation", "tryOtherRestaurants"),
            selectSeatingTypeText = textProvider.getText("seamlessReservation", "selectSeatingType")
        )
    }

    /**
     * Keeps every other field of content, such as the date, time and guest count. The availability
     * lists are replaced, the button switches to the continue label and is disabled, and slot and
     * seating choices are cleared, so a choice from an earlier response does not carry over.
     */
    fun updateWithAvailability(
        content: UiReserveTablePageContent,
        availability: SeamlessReservationAvailability
    ): UiReserveTablePageContent {

        val timeSlots = mapTimeSlots(availability.timesAvailable)
        val seatingTypes = mapSeatingTypes(availability.timesAvailable)
        // True when at least one time entry has experiences; an empty timesAvailable gives false.
        val isCapacityAvailable = availability.timesAvailable.any{ it.experiences.isNotEmpty() }

        return content.copy(
            bottomButtonText = textProvider.getText("global", "continue"),
            buttonButtonEnabled = false,
            availableTimeSlots = timeSlots,
            availableSeatingTypes = seatingTypes,
            timesAvailable = availability.timesAvailable,
            hasExperiences = isCapacityAvailable,
            experiences = availability.experiences,
            selectedTimeSlot = "",
            selectedSeatingType = "",
            isLoading = false,
            shouldHandleNoAvailability = false
        )
    }

    /**
     * Restaurants with no times are dropped first. The rest are matched to property content by
     * OpenTable ID. Those with no match, or with null content or dining data, are skipped. A
     * missing image, name or overview becomes an empty string, and experiences is always empty
     * here.
     */
    fun mapAlternativeRestaurants(
        multiAvailability: MultiRestaurantAvailability,
        content: PropertyContent?
    ): List<AlternativeRestaurant> {
        val availableRestaurants = multiAvailability.availabilities.filter { it.timesAvailable.isNotEmpty() }

        return availableRestaurants.mapNotNull { availability ->
            val restaurantDetail = content?.dining?.restaurants?.find {
                // Compares strings, so restaurantId 1234 matches only openTableId "1234"; find
                // takes the first such restaurant.
                it.openTable?.openTableId == availability.restaurantId.toString()
            } ?: return@mapNotNull null

            AlternativeRestaurant(
                restaurantId = availability.restaurantId.toString(),
                imageUrl = restaurantDetail.topImageUrl.orEmpty(),
                name = restaurantDetail.name.orEmpty(),
                cuisineType = restaurantDetail.overview.orEmpty(),
                learnMoreText = textProvider.getPlain("bookingFlow", "learnMoreCTA"),
                timeSlots = mapTimeSlots(availability.timesAvailable),
                seatingTypes = mapSeatingTypes(availability.timesAvailable),
                experiences = emptyList(),
                timesAvailable = availability.timesAvailable
            )
        }
    }

    /**
     * Keeps the first entry for each raw time string, then parses it with yyyy-MM-dd'T'HH:mm and
     * reformats it as h:mm a. Two 19:30 entries on the same day with different seating attributes
     * yield one 7:30 PM slot, whose hasExperiences comes only from the first entry.
     */
    fun mapTimeSlots(availableTimes: List<TimeAvailability>): List<ReserveTableTimeSlot> {
        // add returns false for a repeat, so the filter drops duplicates while keeping input
        // order.
        val seenTimes = HashSet<String>()
        return availableTimes
            .filter { seenTimes.add(it.time) }
            .map { availability ->
                ReserveTableTimeSlot(
                    time = dateTimeFormatter.formatDateTime(
                        "h:mm a",
                        dateTimeFormatter.parseDateTimeWithPattern(
                            availability.time,
                            "yyyy-MM-dd'T'HH:mm"
                        )
                    ),
                    hasExperiences = availability.experiences.isNotEmpty()
                )
        }
    }

    /**
     * Gives one uppercase label per distinct attribute in first-seen order, with "default" in any
     * case mapped to STANDARD; default, Bar, bar, DEFAULT yield STANDARD and BAR.
     */
    fun mapSeatingTypes(timesAvailable: List<TimeAvailability>): List<String> {
        return timesAvailable.map {
            if (it.attribute.equals("default", ignoreCase = true)) {
                "STANDARD"
            } else {
                it.attribute.uppercase()
            }
        }.distinct()
    }

}
