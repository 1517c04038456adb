/*
 * Exposes the app's global navigation actions to the experience list screen. Each companion
 * function passes its arguments, unchanged and in the same order, to the matching
 * NavHomeDirections call and returns that NavDirections. The private constructor means callers
 * only use the companion. Parameters with defaults may be omitted; the rest must be supplied.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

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

class ExperienceListFragmentDirections private constructor() {
  companion object {
    /**
     * Only url is required; title, screenName, propertyCode and chatIntent default to null.
     */
    public fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    /**
     * Every argument can be omitted. index defaults to 0, and fromScreen defaults to the
     * four-letter text "null", not a null reference.
     */
    public fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    /**
     * Unlike the optional-argument dining action above, both the property code and the restaurant
     * are required here.
     */
    public fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode,
        restaurant)

    /**
     * This and the following argument-free actions simply return the global action with no extras.
     */
    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    /**
     * Both the notification details and the property code are required.
     */
    public fun actionGlobalToNotificationDetails(
      notificationDetails: ResidenceNotificationDetails,
      propertyCode: String,
    ): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails,
        propertyCode)

    public fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    public fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    public fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    public fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    public fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    /**
     * The itinerary type is passed through as a plain String with no default.
     */
    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * propertyCode and subcategory are required. The documents array, ownedPropertyId and
     * documentType default to null.
     */
    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      `subcategory`: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        `subcategory`, documents, ownedPropertyId, documentType)

    /**
     * eventDetails is nullable but has no default, so callers must pass it explicitly, even as
     * null. Only eventDetailsId and eventType default to null.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails,
        propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four arguments are Strings with no defaults, so swapping two of them still compiles. The
     * positional order must match the receiving call.
     */
    public
        fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String, propertyCode: String, goldenId: String): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId,
        propertyCode, goldenId)

    /**
     * A property search type must always be supplied.
     */
    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Mirrors the dining action: all arguments are optional, index defaults to 0, and fromScreen
     * defaults to the text "null".
     */
    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    /**
     * The compose spa variant requires both the property code and the service.
     */
    public fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both the confirmation number and the property code may be omitted and then default to null.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * propertyCode comes before confirmationNumber, and thingsToDoAutoScroll defaults to the text
     * "none".
     */
    public
        fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String, thingsToDoAutoScroll: String = "none"): NavDirections =
        NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber,
        thingsToDoAutoScroll)

    /**
     * The order here is confirmationNumber first, then propertyCode, the reverse of the
     * things-to-do action above.
     */
    public fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)
  }
}
