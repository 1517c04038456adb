/*
 * Lists the navigation requests the home screen can emit. Destinations that need no data are
 * singleton objects. Actions that need input carry it, such as a confirmation number, the selected
 * stay or promo card details.
 */
package com.obvavan.mobile.redesign.home.v2.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction

sealed interface HomeNavigationAction {
    data object OpenBookingFlow : HomeNavigationAction
    data object OpenSearch : HomeNavigationAction
    data object OpenChat : HomeNavigationAction
    data object OpenMobileKey : HomeNavigationAction
    data object OpenStayItinerary : HomeNavigationAction
    data object OpenElite : HomeNavigationAction
    data object OpenHamburgerMenu : HomeNavigationAction
    data object OpenSignIn : HomeNavigationAction
    data object StartProfilePreferences : HomeNavigationAction

    /**
     * The property code and reservation type may be null, but the confirmation number may not.
     */
    data class OpenItinerary(
        val confirmationNumber: String,
        val propertyCode: String?,
        val reservationType: ReservationType?
    ) : HomeNavigationAction

    data class OpenVoyageReservation(
        val stay: StayUiModel
    ) : HomeNavigationAction

    data object OpenGuestCalendar : HomeNavigationAction
    /**
     * Bundles the card action and its content string with the user's sign-in state.
     */
    data class HandlePromoCard(
        val action: HomeConfigurableCardAction,
        val content: String,
        val isUserSignedIn: Boolean
    ) : HomeNavigationAction

    data object OpenMultipleResidences : HomeNavigationAction
    data object OpenSingleResidence : HomeNavigationAction

    data class OpenReservation(
        val stay: StayUiModel
    ) : HomeNavigationAction

    /**
     * Unlike the Open cases, it holds only the confirmation number to be copied.
     */
    data class CopyConfirmation(
        val confirmationNumber: String
    ) : HomeNavigationAction
}
