/*
 * Defines the closed set of actions the My Stays screen can request. Objects carry no data, while
 * data classes carry the identifiers their target needs. Because the interface is sealed, a `when`
 * expression over it must handle every variant.
 */
package com.obvavan.mobile.redesign.myStays.model

import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonAction

internal sealed interface MyStaysNavigationAction {
    data object OpenHamburgerMenu : MyStaysNavigationAction
    data object OpenChat : MyStaysNavigationAction
    data object BookStay : MyStaysNavigationAction
    data object AddReservation : MyStaysNavigationAction

    /**
     * Carries the clipboard label and the copied-message text along with the number, so the
     * handler can copy and confirm using only the action.
     */
    data class CopyConfirmation(
        val confirmationNumber: String,
        val clipboardLabel: String,
        val copiedMessage: String,
    ) : MyStaysNavigationAction

    /**
     * Property codes are nullable here and in `OpenStayAction`, but the voyage and yacht actions
     * below require a non-null `propertyCode`.
     */
    data class OpenStayDetails(
        val confirmationNumber: String,
        val propertyCode: String?,
        val irisPropertyCode: String?,
    ) : MyStaysNavigationAction

    data class OpenStayAction(
        val confirmationNumber: String,
        val action: StayCardButtonAction,
        val propertyCode: String?,
        val irisPropertyCode: String?,
    ) : MyStaysNavigationAction

    data class OpenVoyageDetails(
        val confirmationNumber: String,
        val propertyCode: String,
    ) : MyStaysNavigationAction

    data class OpenActivityDetails(
        val arguments: ActivityDetailsArguments,
    ) : MyStaysNavigationAction

    /**
     * Only the confirmation number and property code are required here; the itinerary id and
     * department type may be null.
     */
    data class OpenYachtThingsToDo(
        val confirmationNumber: String,
        val propertyCode: String,
        val yachtItineraryId: String?,
        val departmentType: String?,
    ) : MyStaysNavigationAction

    data class OpenYachtActivityDetails(
        val activityId: String,
        val confirmationNumber: String,
        val propertyCode: String,
    ) : MyStaysNavigationAction
}
