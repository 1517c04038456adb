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
 * Builds and updates the reserve-table page state. Every display string is looked up in the text
 * repository.
 */
class ReserveTablePageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository
) {

    fun createInitialContent(property: DomainProperty): UiReserveTablePageContent {
        // List<Nothing> is a subtype of every List<T>, so this one empty list fills all the list
        // fields.
        val empty: List<Nothing> = emptyList()
        val timeZone = property.timeZone

        // Dates come from the property's time zone, not the device's, so the defaults follow the
        // property's local day.
        val defaultDate = DateTime.now().withZone(DateTimeZone.forID(timeZone))
        // The default time is the current time rounded by roundToNearestQuarterHour, then shown on
        // a 12-hour clock such as 7:45 PM.
        val defaultCheckinTime = dateTimeFormatter.format("h:mm a",
            DateTime.now().withZone(DateTimeZone.forID(timeZone)).roundToNearestQuarterHour()
        )

        return UiReserveTablePageContent(
            pageTitle = textProvider.getText("seamlessReservation", "reserveTable"),
            checkAvailabilityTitle = textProvider.getText("seamlessReservation", "reservationDetails"),
            dateString = textProvider.getText("seamlessReservation", "date"),
            timeString = textProvider.getText("seamlessReservation", "selectTime"),
            guestsString = textProvider.getText("seamlessReservation", "numberOfGuests"),
            selectExperiencesString = textProvider.getText("seamlessReservation", "experiencesDisclaimer"),
            availableTimesTitle = textProvider.getText("seamlessReservation", "availableTimes"),
            availableSeatingTypesTitle = textProvider.getText("seamlessReservation", "seatingTypes"),
            availableExperiencesTitle = textProvider.getText("seamlessReservation", "checkAvailability"),
            isCheckinDateSelected = true,
            poweredBy = textProvider.getText("seamlessReservation", "poweredBy"),
            dateText = dateTimeFormatter.format("MMM d, YYYY", defaultDate),
            timeText = defaultCheckinTime,
            defaultCheckinDate = DateTime.now()
                .withZone(DateTimeZone.forID(property.timeZone)),
            availableTimes = empty,
            availableSeatingTypes = empty,
            timesAvailabilityDetails = empty,
            isCapacityAvailable = false,
            availableExperiences = empty,
            numberOfGuests = "1",
            selectedTime = "",
            selectedSeatingType = "",
            isTimeSlotSelected = false,
            selectedExperience = "",
            propertyTimeZone = property.timeZone,
            isContinueButtonEnabled = false,
            continueText = textProvider.getText("global", "update"),
            isDisplayingAvailability = false,
            alternativeRestaurants = empty,
            tryOtherRestaurantsTitle = textProvider.getText("seamlessReservation", "tryOtherRestaurants"),
            selectSeatingTypeTitle = textProvider.getText("seamlessReservation", "selectSeatingType")
        )
    }

    /**
     * New availability also clears any earlier time or seating choice, so Continue stays disabled
     * until the user picks again.
     */
    fun updateWithAvailability(
        content: UiReserveTablePageContent,
        availability: SeamlessReservationAvailability
    ): UiReserveTablePageContent {

        val timeSlots = mapTimeSlots(availability.timesAvailable)
        val seatingTypes = mapSeatingTypes(availability.timesAvailable)
        // Capacity is true only if at least one slot lists experiences. Slots without experiences
        // leave it false.
        val isCapacityAvailable = availability.timesAvailable.any{ it.experiences.isNotEmpty() }

        return content.copy(
            availableExperiencesTitle = textProvider.getText("global", "continue"),
            isCheckinDateSelected = false,
            availableTimes = timeSlots,
            availableSeatingTypes = seatingTypes,
            timesAvailabilityDetails = availability.timesAvailable,
            isCapacityAvailable = isCapacityAvailable,
            availableExperiences = availability.experiences,
            selectedTime = "",
            selectedSeatingType = "",
            isTimeSlotSelected = false,
            isContinueButtonEnabled = false
        )
    }

    fun mapAlternativeRestaurants(
        multiAvailability: MultiRestaurantAvailability,
        content: PropertyContent?
    ): List<AlternativeRestaurant> {
        // Restaurants that report no times are dropped before they are matched to content.
        val availableRestaurants = multiAvailability.availabilities.filter { it.timesAvailable.isNotEmpty() }

        return availableRestaurants.mapNotNull { availability ->
            val restaurantDetail = content?.dining?.restaurants?.find {
                // The numeric restaurantId is compared as a string to openTableId. Restaurants
                // with no match, or a null content, are left out.
                it.openTable?.openTableId == availability.restaurantId.toString()
            } ?: return@mapNotNull null

            AlternativeRestaurant(
                id = availability.restaurantId.toString(),
                imageUrl = restaurantDetail.topImageUrl.orEmpty(),
                name = restaurantDetail.name.orEmpty(),
                overview = restaurantDetail.overview.orEmpty(),
                learnMoreText = textProvider.getPlain("bookingFlow", "learnMoreCTA"),
                timeSlots = mapTimeSlots(availability.timesAvailable),
                seatingTypes = mapSeatingTypes(availability.timesAvailable),
                experiences = emptyList(),
                timesAvailabilityDetails = availability.timesAvailable
            )
        }
    }

    fun mapTimeSlots(availableTimes: List<TimeAvailability>): List<ReserveTableTimeSlot> {
        // Only the first entry for each raw time string is kept, so a later duplicate cannot
        // change that slot's hasExperiences.
        val seenTimes = HashSet<String>()
        return availableTimes
            .filter { seenTimes.add(it.time) }
            .map { availability ->
                ReserveTableTimeSlot(
                    displayTimestamp = dateTimeFormatter.format(
                        "h:mm a",
                        dateTimeFormatter.parse(
                            availability.time,
                            "yyyy-MM-dd'T'HH:mm"
                        )
                    ),
                    hasExperiences = availability.experiences.isNotEmpty()
                )
        }
    }

    /**
     * "default" in any case becomes STANDARD and other types are uppercased. Duplicates are then
     * removed in first-seen order, e.g. [default, Bar, bar] gives [STANDARD, BAR].
     */
    fun mapSeatingTypes(timesAvailable: List<TimeAvailability>): List<String> {
        return timesAvailable.map {
            if (it.seatingType.equals("default", ignoreCase = true)) {
                "STANDARD"
            } else {
                it.seatingType.uppercase()
            }
        }.distinct()
    }

}
