/*
 * Defines the home screen's events as types nested inside UiHome, which itself holds no state and
 * only acts as a namespace. Each type is sorted by the interface it implements: ClickAction for
 * card taps, ViewModelAction or DataViewModelAction for work sent to the view model, and
 * ActivityAction for steps the hosting screen carries out. Events without a payload are data
 * objects, which gives each one a single instance that compares equal to itself. Events with a
 * payload are data classes, which compare by their property values.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.DataViewModelAction
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.home.domain.UiPrivateResidence

/**
 * Groups the home screen's actions: card clicks, view model actions and activity actions. Data-class
 * equality compares the embeddedData map contents.
 */
class UiHome {
    // Card clicks
    data object AddBookingClick : ClickAction
    /**
     * Each click is a payload-free singleton, so a handler tells cards apart only by the type of
     * the click.
     */
    data object MakeBookingClick : ClickAction
    data object PrivateResidenceClick : ClickAction
    data object ReservationClick : ClickAction
    data object PrivateJetDestinationClick : ClickAction
    data object AllHotelsClick : ClickAction
    data object AllResidencesClick : ClickAction
    data object PrivateRetreatsClick : ClickAction
    data object CovidClick : ClickAction
    data object ShopClick : ClickAction
    data object FitnessClick : ClickAction
    data object PrivateJetClick : ClickAction
    data object MobileKeyClick : ClickAction
    data object EliteClick : ClickAction
    data object FeaturedPropertyClick : ClickAction

    // View model actions
    /** Paired with the model whose cards are to be sorted. */
    data object SortCardsViewModelAction : DataViewModelAction
    /**
     * source is the only property, so two refresh actions are equal exactly when their source
     * strings match.
     */
    data class RefreshReservationModelAction(val source: String) : ViewModelAction
    data object LoadProfileReservationViewModelAction : ViewModelAction
    data object LoadPrivateJetDestinations : ViewModelAction
    /**
     * domainReservation is nullable, so the survey can be requested without a reservation.
     */
    data class LoadGeneralAppSurveyViewModelAction(val domainReservation: DomainReservation?) : ViewModelAction

    // Activity actions
    data class ShowBackgroundImage(val imageUrl: String) : ActivityAction
    data object ShowBlackBackground : ActivityAction
    data object AddReservationActivityAction : ActivityAction
    data object OpenBookingFlowActivityAction : ActivityAction
    data object ViewAllHotelsActivityAction : ActivityAction
    data object ViewAllResidencesActivityAction : ActivityAction
    /**
     * All three codes are Strings, so passing them in the wrong positional order still compiles.
     * The order is confirmationCode, propertyCode, irisPropertyCode.
     */
    data class ViewSingleReservationActivityAction(
        val confirmationCode: String,
        val propertyCode: String,
        val irisPropertyCode: String,
    ) : ActivityAction
    data object PrivateJetActivityAction : ActivityAction
    data class ShowPrivateJetDestinationActivityAction(val webUrl: String) : ActivityAction
    /**
     * This action and the two below it carry the same UiPrivateResidence payload. Only the action
     * type decides which screen the activity shows for it.
     */
    data class ShowPrivateResidenceUnitsActivityAction(val uiPrivateResidence: UiPrivateResidence) : ActivityAction
    data class ShowHotelActivityAction(val uiPrivateResidence: UiPrivateResidence) : ActivityAction
    data class ShowResidenceWebActivityAction(val uiPrivateResidence: UiPrivateResidence) : ActivityAction
    data object ShowPrivateRetreatsActivityAction : ActivityAction
    data object ShowFitnessPage : ActivityAction
    data class ShowShopPage(val shopUrl: String) : ActivityAction
    data class OpenCovid19Page(val url: String) : ActivityAction
    data object ViewEliteActivityAction : ActivityAction
    data object AutoRefreshReservationActivityAction : ActivityAction
    data object OpenMobileKeyActivityAction : ActivityAction
    /**
     * position is passed as given, with no range check in this type.
     */
    data class ScrollToPositionActivityAction(val position: Int) : ActivityAction
    data object ClearActivityIntentAction : ActivityAction
    data class OpenHotelActivityAction(val propertyCode: String) : ActivityAction
    data class OpenWebPageActivityAction(val url: String) : ActivityAction

    /**
     * The three survey actions share the same map payload. Only their type tells a general survey
     * apart from a checked-out survey or a during-stay survey.
     */
    data class DisplayGeneralAppSurveyAction(val embeddedData: Map<String, String>) : ActivityAction

    data class DisplayCheckedOutAppSurveyAction(val embeddedData: Map<String, String>) : ActivityAction

    data class DisplayDuringStayAppSurveyAction(val embeddedData: Map<String, String>) : ActivityAction
}
