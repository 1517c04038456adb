/*
 * Declares the click actions of the endless itinerary screen, as ClickAction subtypes nested in
 * one holder class. Singletons mark clicks that need no data; data classes carry survey data,
 * reservation identifiers or a selected experience, with value equality on those fields.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel

class EndlessItineraryClickAction {
    object OpenBookingFlow : ClickAction
    object OpenRecommendation : ClickAction
    object OpenExploreProperty : ClickAction
    object DetailsClick : ClickAction
    data class DisplayItinerarySurvey(
        val embeddedData: Map<String, String>,
    ) : ClickAction
    object HideSurveyItem : ClickAction

    data class OpenExperiences(
        val confirmationNumber: String,
        val propertyCode: String,
    ) : ClickAction
    object ToggleButtonClick : ClickAction
    object AddExistingReservation : ClickAction

    data class OpenThingsToDo(
        val propertyCode: String,
        val confirmationNumber: String,
    ) : ClickAction
    object ArrivalTransportRequestClick : ClickAction

    /**
     * Pairs a things-to-do experience selection with a property code and a confirmation number.
     */
    data class OpenRecommendationItem(
        val experience: ThingsToDoViewModel.SelectExperienceAction,
        val propertyCode: String,
        val confirmationNumber: String,
    ) : ClickAction

    /**
     * Fields run confirmationNumber then propertyCode, unlike OpenThingsToDo, so positional
     * arguments must follow this order.
     */
    data class OpenTrip(
        val confirmationNumber: String,
        val propertyCode: String,
    ) : ClickAction
    object UpdateEta : ClickAction
    object NavigateToDay : ClickAction
}
