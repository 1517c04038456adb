/*
 * Sends a "view more" interaction analytics event for a toggle button from a view-model coroutine.
 * The properties start with fixed interaction fields and a screen title. They gain golden_id and
 * user_type when a reservation with the button's confirmation number is found, and property_code
 * when the button has one.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.lifecycle.viewModelScope

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton

import kotlinx.coroutines.launch

fun EndlessItineraryViewModel.trackViewMoreClick(item: UiItineraryToggleButton) {
        viewModelScope.launch {
            // screen_title falls back to "endless_itinerary" when selectedItemId is empty.
            val trackedProps = hashMapOf<String, Any>(
                "interaction_type" to "endless itinerary",
                "interaction_name" to "view more",
                "screen_title" to selectedItemId.ifEmpty { "endless_itinerary" }
            )

            // If the lookup throws or finds no match, the member fields are left out and the event
            // is still sent.
            try {
                val matchedReservation = getReservationUseCase.getAllReservationsForDisplay()
                    .find { it.confirmationNumber == item.reservationNo }
                if (matchedReservation != null) {
                    trackedProps["golden_id"] = matchedReservation.goldenId
                    trackedProps["user_type"] = "member"
                }
            } catch (e: Exception) { /* Graceful degradation */ }

            // property_code is added only when the button's code is non-empty.
            if (!trackedProps.containsKey("property_code") && item.propertyCode.isNotEmpty()) {
                trackedProps["property_code"] = item.propertyCode
            }

            analyticsManager.trackEvent("interaction", trackedProps)
        }
    }
