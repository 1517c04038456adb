package com.obvavan.mobile.redesign.dining.slr

import org.joda.time.DateTime

/**
 * All fields are vals, so a change means copy(). equals compares every field, including both the
 * string and DateTime forms of the selection. alternativeRestaurants allows null entries, which
 * readers must handle.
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
    val availableTimeSlots: List<RestaurantTime>,
    val availableSeatingTypes: List<AvailableSeatingType>,
    val timesAvailable: List<String>,
    val hasExperiences: Boolean,
    val experiences: List<TimeExperiences>,
    val numberOfGuests: String,
    val selectedTimeSlot: String,
    val selectedSeatingType: String,
    val shouldHandleNoAvailability: Boolean,
    val noAvailabilityText: String,
    val propertyTimeZone: String,
    val checkAvailabilityClickedOnce: Boolean,
    val updateText: String,
    val isLoading: Boolean,
    val alternativeRestaurants: List<Availability?>,
    val tryOtherRestaurantsText: String,
    val selectSeatingTypeText: String
)
