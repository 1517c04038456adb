/*
 * Exposes the app-wide global navigation actions under this screen's name, so code on the amenity
 * details screen can build NavDirections for them. Every function passes its arguments unchanged
 * to the matching NavHomeDirections function, so the destination and argument keys are decided
 * there. Defaults are restated on this side, so callers that omit an argument get the values
 * written here.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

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
 * The private constructor means no instance can be made, which leaves the companion's functions as
 * the only entry points.
 */
class AmenityDetailsComposeFragmentDirections private constructor() {
  companion object {
    /**
     * Only url is required; the title, screen name, property code and chat intent default to null.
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
     * A call with no arguments gives no property, dining or restaurant, index 0, and fromScreen
     * set to the four-letter string "null". That value is a string and not a null reference,
     * because the parameter is non-nullable.
     */
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    /**
     * Unlike the dining detail action above, both the property code and the restaurant are
     * required here.
     */
    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    /**
     * This action and the argument-free ones after it take no parameters and simply return the
     * global action.
     */
    fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

    fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,
        propertyCode: String): NavDirections =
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
     * itineraryType is a plain string with no default, so every caller must supply one.
     */
    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * Only the property code and subcategory are required; the ResiDocument array, owned property
     * id and document type may all be omitted as null.
     */
    fun actionGlobalToResidenceDocumentsFragment(propertyCode: String, subcategory: String,
        documents: Array<ResiDocument>? = null, ownedPropertyId: String? = null,
        documentType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory,
        documents, ownedPropertyId, documentType)

    /**
     * eventDetails is nullable but has no default, so callers must pass it explicitly, even as
     * null; the event details id and event type are optional.
     */
    fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?,
        propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String,
        eventDetailsId: String? = null, eventType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four identifiers are required strings with no defaults.
     */
    fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String,
        propertyCode: String, goldenId: String): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId,
        propertyCode, goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Mirrors the dining detail action: index defaults to 0 and fromScreen to the literal string
     * "null".
     */
    fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections
        = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both arguments are optional, so a call with none forwards two nulls.
     */
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? =
        null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber,
        propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll defaults to the string "none", while the property code and confirmation
     * number are required.
     */
    fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String,
        thingsToDoAutoScroll: String = "none"): NavDirections =
        NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber,
        thingsToDoAutoScroll)

    /**
     * Both the confirmation number and the property code are required here, unlike in the stay
     * page action.
     */
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)
  }
}
