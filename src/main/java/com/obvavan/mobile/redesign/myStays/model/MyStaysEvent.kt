/*
 * Defines every user action the My Stays screen can send to its view model, as one sealed
 * hierarchy so the handler can match each case exhaustively. Stay events carry the identifiers
 * needed to navigate, with a nullable property code. The yacht events require a non-null property
 * code.
 */
package com.obvavan.mobile.redesign.myStays.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonAction

sealed interface MyStaysEvent {
    data object OpenHamburgerMenu : MyStaysEvent
    data object OpenChat : MyStaysEvent
    data object Reload : MyStaysEvent
    data object PullToRefresh : MyStaysEvent
    data class TabSelected(val index: Int) : MyStaysEvent
    /**
     * Sent for a tap on the card body. A tap on one of its buttons is a StayButtonClicked, which
     * also carries the button's action.
     */
    data class StayCardClicked(
        val confirmationNumber: String,
        val propertyCode: String?,
        val irisPropertyCode: String?,
        val reservationType: ReservationType?
    ) : MyStaysEvent

    data class StayButtonClicked(
        val confirmationNumber: String,
        val action: StayCardButtonAction,
        val propertyCode: String?,
        val irisPropertyCode: String?,
        val reservationType: ReservationType?
    ) : MyStaysEvent

    /**
     * Carries the clipboard label and the confirmation message together with the number, so the
     * handler already has the text it needs.
     */
    data class ConfirmationCopied(
        val confirmationNumber: String,
        val clipboardLabel: String,
        val copiedMessage: String,
    ) : MyStaysEvent

    data object BookStayClicked : MyStaysEvent
    data object AddReservationClicked : MyStaysEvent
    /**
     * Wraps the ready-built details arguments, such as the standalone request arguments the
     * converter produces.
     */
    data class ActivityCardClicked(val arguments: ActivityDetailsArguments) : MyStaysEvent
    data class YachtVoyageClicked(val confirmationNumber: String, val propertyCode: String) : MyStaysEvent
    /**
     * The itinerary id and department type may be null. The confirmation number and property code
     * are always present.
     */
    data class YachtOpenThingsToDo(
        val confirmationNumber: String,
        val propertyCode: String,
        val yachtItineraryId: String?,
        val departmentType: String?
    ) : MyStaysEvent
    data class YachtActivityClicked(
        val activityId: String,
        val confirmationNumber: String,
        val propertyCode: String
    ) : MyStaysEvent
}
