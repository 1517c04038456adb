package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.kmp.features.slr.model.response.Experience
import com.obvavan.mobile.kmp.features.slr.model.response.TimeAvailability
import com.obvavan.mobile.redesign.dining.slr.model.AlternativeRestaurant
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableTimeSlot
import org.joda.time.DateTime

/**
 * All fields are vals, so a change means copy(). equals compares every field, including both the
 * string and DateTime forms of the selection.
 */
data class UiReserveTablePageContent(
    val title: String,
    val sectionTitle: String,
    val dateText: String,
    val selectPreferredTimeText: String,
    val numberOfGuestsText: String,
    val optionalDiningText: String,
    val availableTimesText: String,
    val seatingTypeText: String,
    val bottomButtonText: String,
    val buttonButtonEnabled: Boolean,
    val poweredByText: String,
    val selectedDate: String,
    val selectedTime: String,
    val selectedDateTime: DateTime,
    val availableTimeSlots: List<ReserveTableTimeSlot>,
    val availableSeatingTypes: List<String>,
    val timesAvailable: List<TimeAvailability>,
    val hasExperiences: Boolean,
    val experiences: List<Experience>,
    val numberOfGuests: String,
    val selectedTimeSlot: String,
    val selectedSeatingType: String,
    val shouldHandleNoAvailability: Boolean,
    val noAvailabilityText: String,
    val propertyTimeZone: String,
    val checkAvailabilityClickedOnce: Boolean,
    val updateText: String,
    val isLoading: Boolean,
    val alternativeRestaurants: List<AlternativeRestaurant>,
    val tryOtherRestaurantsText: String,
    val selectSeatingTypeText: String
)
