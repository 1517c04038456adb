/*
 * Defines the closed set of events the home screen can emit: data objects are singletons with no
 * payload, and data classes carry the values needed to handle the event. Because the interface is
 * sealed, a `when` over it can be exhaustive, so adding a case makes every such `when` handle it.
 */
package com.obvavan.mobile.redesign.home.v2.model

import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction

internal sealed interface HomeScreenEvent {
    data object Reload : HomeScreenEvent

    data object PullToRefresh : HomeScreenEvent

    data object DismissSnackbar : HomeScreenEvent

    data object OpenChat : HomeScreenEvent

    data object OpenSearch : HomeScreenEvent

    /**
     * The codes and the reservation type are all non-null here, unlike OpenItinerary, so a sender
     * must have them resolved before emitting.
     */
    data class OpenReservation(
        val confirmationNumber: String,
        val propertyCode: String,
        val irisPropertyCode: String,
        val irdOutletCode: String,
        val reservationType: ReservationType,
    ) : HomeScreenEvent

    /**
     * Only the confirmation number is required; property code and reservation type may be null.
     */
    data class OpenItinerary(
        val confirmationNumber: String,
        val propertyCode: String?,
        val reservationType: ReservationType?,
    ) : HomeScreenEvent

    data class OpenVoyageReservation(
        val confirmationNumber: String,
        val propertyCode: String,
    ) : HomeScreenEvent

    data object OpenElite : HomeScreenEvent

    data object OpenSingleResidence : HomeScreenEvent

    data object OpenMultipleResidences : HomeScreenEvent

    data object OpenGuestCalendar : HomeScreenEvent

    data object OpenMobileKey : HomeScreenEvent

    data object OpenBottomSheet : HomeScreenEvent

    data object DismissMaintenanceDialog : HomeScreenEvent

    data object OpenSignIn : HomeScreenEvent

    data object OpenStayItinerary : HomeScreenEvent

    data object OpenBookingFlow : HomeScreenEvent

    data object ProfilePreferencesClosed : HomeScreenEvent

    data object HideOnboardingCard : HomeScreenEvent

    /**
     * Has the same identifying fields as OpenItinerary, with the same nullability, plus a string
     * describing the interaction.
     */
    data class TrackStayCardClick(
        val interactionDetail: String,
        val confirmationNumber: String,
        val propertyCode: String?,
        val reservationType: ReservationType?,
    ) : HomeScreenEvent

    data class TrackContextualCardClick(
        val interactionDetail: String,
    ) : HomeScreenEvent

    data object TrackOnboardingPrompt : HomeScreenEvent

    data object TrackHomeScreenView : HomeScreenEvent

    data class FeatureBadgeClicked(
        val badgeType: HomeFeatureBadgeType,
    ) : HomeScreenEvent

    data class CopyConfirmation(
        val confirmationNumber: String,
    ) : HomeScreenEvent

    data object ShowMaintenanceDialog : HomeScreenEvent

    data object StartProfilePreferences : HomeScreenEvent

    /**
     * The sign-in flag is fixed when the event is constructed, so it reflects the state at that
     * moment, not at handling time.
     */
    data class HandlePromoCard(
        val promoCardAction: HomeConfigurableCardAction,
        val content: String,
        val isUserSignedIn: Boolean,
    ) : HomeScreenEvent
}
