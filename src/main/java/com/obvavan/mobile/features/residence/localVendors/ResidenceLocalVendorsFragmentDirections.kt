/*
 * Supplies the team-member screen with navigation directions, each made by passing its arguments
 * unchanged and in the same order to the same-named global action in NavHomeDirections and
 * returning the NavDirections it gives back. The file holds no state and no call depends on
 * another, so any one may be used on its own. Defaults on optional parameters are filled in here
 * before the arguments are forwarded.
 */
package com.obvavan.mobile.features.residence.localVendors

import androidx.navigation.NavDirections

import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails

/**
 * The private constructor means the class is never instantiated, so callers reach every direction
 * through the companion object.
 */
class ResidenceLocalVendorsFragmentDirections private constructor() {
  companion object {
    /**
     * Only url is required; title, screenName, propertyCode and chatIntent become null when the
     * caller leaves them out.
     */
    fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

    /**
     * Every argument is optional: an omitted index becomes 0 and propertyCode, dining and
     * restaurant become null, so a call with no arguments still builds directions.
     */
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

    /**
     * Unlike actionGlobalToDiningDetail, both propertyCode and restaurant are non-null here, so
     * the caller must already hold a restaurant to open.
     */
    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections
        = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    fun actionGlobalToItineraryFragment(): NavDirections
        = NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections
        = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    fun actionGlobalToProfileFragment(): NavDirections
        = NavHomeDirections.actionGlobalToProfileFragment()

    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * propertyCode and subcategory are required; documents, ownedPropertyId and documentType may
     * be left out and then go forward as null.
     */
    fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails is nullable but has no default, so each caller must pass it explicitly, even as
     * null; only eventDetailsId and eventType may be omitted.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four identifiers are non-null Strings forwarded by position, so swapping two of them at
     * a call site still compiles but sends each value to the wrong slot.
     */
    fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections
        = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Follows the same pattern as actionGlobalToDiningDetail for spa content: an omitted index is
     * 0, and propertyCode, spaCategory and spaService become null.
     */
    fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections
        = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both arguments are optional, so a call with none builds directions that carry two nulls.
     */
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections
        = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll becomes "none" when omitted. propertyCode comes before
     * confirmationNumber here, the reverse of actionGlobalToVoyageFragment; both are Strings, so
     * named arguments guard against a silent swap.
     */
    fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

    /**
     * confirmationNumber comes before propertyCode, the same order as
     * actionGlobalToStayPageFragment, and both are passed by position to the global action.
     */
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections
        = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
  }
}
