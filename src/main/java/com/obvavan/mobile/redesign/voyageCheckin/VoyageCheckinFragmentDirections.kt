/*
 * Builds navigation targets for the voyage check-in screen by forwarding to the matching global
 * actions on NavHomeDirections. Each method passes its arguments on unchanged and in the same
 * order, and returns the NavDirections it gets back. Parameter defaults are filled in here, so a
 * caller who omits an argument sends the default value shown in the signature. The class has no
 * instances, and all members are reached through the companion object.
 */
package com.obvavan.mobile.redesign.voyageCheckin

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
 * The private constructor blocks instances, so these actions can only be called through the class
 * name.
 */
class VoyageCheckinFragmentDirections private constructor() {
  companion object {
    /**
     * Only url is required. Calling it with just a url forwards (url, null, null, null, null).
     */
    fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    /**
     * The fromScreen default is the four-letter string "null", not a null reference. A call with
     * no arguments forwards (null, null, 0, null, "null"), so the target gets that text unless the
     * caller passes null explicitly.
     */
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    /**
     * Unlike actionGlobalToDiningDetail, both arguments here are non-null and have no defaults.
     */
    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

    /**
     * Both arguments are required and are forwarded in the same order: details first, then
     * property code.
     */
    fun actionGlobalToNotificationDetails(notificationDetails:
        ResidenceNotificationDetails, propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    /**
     * itineraryType has no default, so every caller must name the itinerary type.
     */
    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * propertyCode and subcategory are required. The documents array, ownedPropertyId and
     * documentType default to null.
     */
    fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails may be null but has no default, so callers must pass it even when it is null.
     * Only eventDetailsId and eventType are optional.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails,
        propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four parameters are plain Strings, so swapping two of them still compiles. The order
     * must stay ownedPropertyId, propertyId, propertyCode, goldenId to match the forwarded call.
     */
    fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId,
        propertyId, propertyCode, goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
        NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * This mirrors actionGlobalToDiningDetail. index defaults to 0, and fromScreen defaults to the
     * string "null", not to a null reference.
     */
    fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both values are optional. Calling it with no arguments forwards two nulls.
     */
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String?
        = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * When thingsToDoAutoScroll is left out, the string "none" is forwarded.
     */
    fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode,
        confirmationNumber, thingsToDoAutoScroll)

    /**
     * Both Strings are required and have the same type, so confirmationNumber must come before
     * propertyCode.
     */
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)
  }
}
