/*
 * Holds every input of a table reservation as one immutable value: date and time, party size,
 * slot, seating, restaurant, guest contact details, add-on quantities, card and tokens.
 */
package com.obvavan.mobile.redesign.dining.slr.model

import org.joda.time.DateTime

/**
 * All parameters have defaults, so an empty instance can be built and then filled through copy;
 * selectedDateTime is read again on each construction that omits it.
 */
data class ReserveTableRequest(
    val selectedDate: String = "",
    val selectedTime: String = "",
    val selectedDateTime: DateTime = DateTime.now(),
    val numberOfGuests: String = "",
    val selectedTimeSlot: String = "",
    val selectedSeatingType: String = "",
    val selectedRestaurantId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val occasion: String = "",
    val specialNote: String = "",
    val isDiningOffersChecked: Boolean = false,
    val isReminderChecked: Boolean = false,
    val selectedExperienceId: String = "",
    val addOnQuantities: Map<com.obvavan.mobile.kmp.features.slr.model.response.AddOnItem, Int> = emptyMap(),
    val creditCard: CreditCard = CreditCard(),
    val reservationToken: String = "",
    val stripeToken: String = ""
)
