/*
 * Builds navigation actions that the spa treatment screen can call through its own class name.
 * Each function passes its arguments, in the same order, to the NavHomeDirections function of the
 * same name and returns the NavDirections that call builds. The destination and how the arguments
 * are packed are therefore decided there. The class holds no state and needs no call order. The
 * private constructor and companion object mean the functions are called statically and no
 * instance is ever created.
 */
package com.obvavan.mobile.fragments.spa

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

class SpaTreatmentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

    fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * itineraryType has no default, so every caller must choose one.
     */
    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * Only url is required, so actionGlobalToBrowserFragment(url) passes url followed by four
     * nulls.
     */
    fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    /**
     * Every parameter has a default. A call with no arguments passes null, null, 0, null and, for
     * fromScreen, the four-character string "null", which is a real value and not a null
     * reference.
     */
    fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    /**
     * Both arguments are non-null and required here, unlike the nullable, defaulted ones in
     * actionGlobalToSpaService.
     */
    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String?
        = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber,
        propertyCode)

    /**
     * When only the two identifiers are given, thingsToDoAutoScroll is the string "none".
     */
    fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none"
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode,
        confirmationNumber, thingsToDoAutoScroll)

    fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections
        = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)

    fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,
        propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails,
        propertyCode)

    /**
     * This uses the same default pattern as actionGlobalToSpaService: nulls, index 0 and the
     * string "null" for fromScreen.
     */
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    /**
     * documents, ownedPropertyId and documentType may each be left out and then arrive as null.
     */
    fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails is nullable but has no default, so callers must still pass it, even as null.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null
    ): NavDirections =
        NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four identifiers are String and are passed on in this order. The compiler cannot catch
     * two of them being swapped at a call site.
     */
    fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId,
        propertyId, propertyCode, goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
        NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    /**
     * This takes no arguments, unlike actionGlobalToRedesignItineraryFragment, which requires an
     * itineraryType.
     */
    fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()
  }
}
