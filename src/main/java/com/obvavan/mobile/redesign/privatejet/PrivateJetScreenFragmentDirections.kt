/*
 * Provides a set of factory functions that return androidx NavDirections for global navigation
 * actions. Each function hands its arguments, in the same order and unchanged, to the same-named
 * function on NavHomeDirections. Callers pass the returned object to a NavController to move to
 * browser, dining, spa, residence, itinerary, settings and similar destinations. No state is kept
 * here; the only logic is the default values filled in when a caller leaves out optional
 * arguments.
 */
package com.obvavan.mobile.redesign.privatejet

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
 * The constructor is private and there are no instance members, so every function is reached
 * through the companion, for example
 * PrivateJetScreenFragmentDirections.actionGlobalToProfileFragment().
 */
public class PrivateJetScreenFragmentDirections private constructor() {
  public companion object {
    /**
     * Only url is required. If a caller leaves out title, screenName, propertyCode or chatIntent,
     * each is forwarded as an explicit null.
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
     * Every argument is optional and index defaults to 0. fromScreen defaults to the
     * four-character string "null", not to Kotlin null. A caller that leaves it out forwards that
     * text, while passing null explicitly forwards a real null.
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
     * Unlike actionGlobalToDiningDetail, both arguments here are required and non-null, and no
     * dining, index or fromScreen value is sent.
     */
    public fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode,
        restaurant)

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    public fun actionGlobalToNotificationDetails(notificationDetails:
        ResidenceNotificationDetails, propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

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
     * itineraryType has no default and is forwarded without any check.
     */
    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * propertyCode and subcategory are required. documents is a nullable array that defaults to
     * null, so a caller can leave out the list and still supply ownedPropertyId or documentType.
     */
    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails is nullable but has no default, so every caller must pass it, even as null.
     * Only eventDetailsId and eventType may be left out, and both then default to null.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?,
        propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId:
        String? = null, eventType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four identifiers are required strings, forwarded in the order ownedPropertyId,
     * propertyId, propertyCode, goldenId.
     */
    public fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String,
        propertyCode: String, goldenId: String): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId,
        propertyCode, goldenId)

    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Follows actionGlobalToDiningDetail for spa content: all arguments are optional, index
     * defaults to 0 and fromScreen defaults to the literal string "null".
     */
    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    public fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both arguments default to null, so a call with no arguments forwards two nulls.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode:
        String? = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll defaults to the string "none" when left out, while propertyCode and
     * confirmationNumber must be given.
     */
    public fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode,
        confirmationNumber, thingsToDoAutoScroll)

    public fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)
  }
}
