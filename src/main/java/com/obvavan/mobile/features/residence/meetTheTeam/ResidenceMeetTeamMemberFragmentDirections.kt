/*
 * Gives the meet-the-team member screen its navigation directions. Each one passes its arguments
 * straight through, in the same order, to the global action of the same name in NavHomeDirections
 * and returns the NavDirections it gives back. Nothing is stored between calls and no call order
 * is required. Default parameter values are applied here, so callers can leave out optional
 * arguments before forwarding.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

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
 * With a private constructor no instance can be created; every direction is reached through the
 * companion object.
 */
class ResidenceMeetTeamMemberFragmentDirections private constructor() {
  companion object {
    /**
     * url is the only required argument; title, screenName, propertyCode and chatIntent are
     * forwarded as null when omitted.
     */
    fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

    /**
     * Every parameter has a default: leaving out index gives 0, and leaving out propertyCode,
     * dining or restaurant gives null, so an empty call still produces directions.
     */
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

    /**
     * Here propertyCode and restaurant are both non-null, unlike the optional versions in
     * actionGlobalToDiningDetail, so a restaurant must be in hand first.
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
     * propertyCode and subcategory must be given; documents, ownedPropertyId and documentType are
     * optional and pass through as null if left out.
     */
    fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails accepts null but has no default, so callers must supply it explicitly; only
     * eventDetailsId and eventType can be left out.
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
     * The four identifiers are all non-null Strings passed by position, so a call site that swaps
     * two of them compiles but routes the values to the wrong parameters.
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
     * Works like actionGlobalToDiningDetail for spa content: index falls back to 0, and
     * propertyCode, spaCategory and spaService fall back to null.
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
     * Both parameters default to null, so calling with no arguments forwards two nulls.
     */
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections
        = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * An omitted thingsToDoAutoScroll becomes "none". propertyCode precedes confirmationNumber
     * here, the opposite of actionGlobalToVoyageFragment; since both are Strings, named arguments
     * keep them from being swapped silently.
     */
    fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

    /**
     * confirmationNumber is taken before propertyCode, as in actionGlobalToStayPageFragment, and
     * both are handed by position to the global action.
     */
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections
        = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
  }
}
