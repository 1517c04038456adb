/*
 * Supplies NavDirections for navigation from the reservation info screen, exposed through a
 * companion object on a class whose private constructor blocks instances. Only the price breakdown
 * action is built here, from its own action id with no arguments; every other function passes its
 * parameters, in the same order, to the matching global action in NavHomeDirections and returns
 * that result. Defaults declared here apply before the call, so callers may leave out optional
 * arguments even where the global action would need them.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails

class ReservationInfoFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
     * price breakdown destination receives nothing from this call.
     */
    fun actionReservationDetailToPriceBreakDown(): NavDirections = ActionOnlyNavDirections(R.id.action_reservationDetail_to_priceBreakDown)

    /**
     * Only url is required; the title, screen name, property code and chat intent default to null
     * and are forwarded as given.
     */
    fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ) = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

    /**
     * The fromScreen default is the four-letter text "null", not a null reference, so a
     * destination reading it gets that string; index defaults to 0.
     */
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ) = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

    /**
     * Unlike the previous function, both arguments are non-null and required, so a restaurant must
     * already be resolved before navigating.
     */
    fun actionGlobalToDiningDetailCompose(
      propertyCode: String,
      restaurant: Restaurant,
    ) = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

    fun actionGlobalToNotificationDetails(
      notificationDetails: ResidenceNotificationDetails,
      propertyCode: String,
    ) = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

    /**
     * The itineraryType string is forwarded unchanged; no value is checked here.
     */
    fun actionGlobalToRedesignItineraryFragment(itineraryType: String) = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ) = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails must be passed explicitly even though it may be null, while eventDetailsId and
     * eventType may be left out and default to null.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ) = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four identifiers are required strings, forwarded in the order owned property id,
     * property id, property code, golden id.
     */
    fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ) = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType) = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Mirrors the dining action: index defaults to 0 and fromScreen defaults to the text "null"
     * rather than null.
     */
    fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ) = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

    fun actionGlobalToSpaServiceCompose(
      propertyCode: String,
      spaService: SpaService,
    ) = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    fun actionGlobalToStayPageFragment(
      confirmationNumber: String? = null,
      propertyCode: String? = null,
    ) = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll defaults to the string "none" when the caller gives no value.
     */
    fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ) = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

    /**
     * Confirmation number comes before property code here, the same order the stay page action
     * uses.
     */
    fun actionGlobalToVoyageFragment(
      confirmationNumber: String,
      propertyCode: String,
    ) = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
  }
}
