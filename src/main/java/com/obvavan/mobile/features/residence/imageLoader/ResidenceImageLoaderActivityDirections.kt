/*
 * Gives the residence image loader activity the same global navigation actions as
 * ResidenceHomeAccessCreateFragmentDirections, with the same parameters and defaults. Each
 * companion function hands its arguments directly to the NavHomeDirections function of the same
 * name and returns the NavDirections from that call, which a NavController then uses to navigate.
 * Nothing is stored between calls.
 */
package com.obvavan.mobile.features.residence.imageLoader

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
 * Cannot be instantiated; callers reach only the companion functions.
 */
public class ResidenceImageLoaderActivityDirections private constructor() {
  public companion object {
    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    /**
     * No defaults apply here: a notification details object and a property code must both be
     * supplied.
     */
    public fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,
        propertyCode: String): NavDirections =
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
     * The itineraryType string is sent on exactly as it was received.
     */
    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * With only propertyCode and subcategory given, documents, ownedPropertyId and documentType
     * are forwarded as null.
     */
    public fun actionGlobalToResidenceDocumentsFragment(propertyCode: String, subcategory: String,
        documents: Array<ResiDocument>? = null, ownedPropertyId: String? = null,
        documentType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory,
            documents, ownedPropertyId, documentType)

    /**
     * isChatAvailable and ownedPropertyId are required, and eventDetails must be passed explicitly
     * even when null; the last two parameters fall back to null.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?,
        propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String,
        eventDetailsId: String? = null, eventType: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
            isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * The four String parameters share one type, so the compiler cannot catch them being passed in
     * the wrong order.
     */
    public fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String,
        propertyCode: String, goldenId: String): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId,
            propertyCode, goldenId)

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Omitting fromScreen sends the string "null" rather than a null value; index falls back to 0.
     */
    public fun actionGlobalToDiningDetail(propertyCode: String? = null, dining: Dining? = null,
        index: Int = 0, restaurant: Restaurant? = null, fromScreen: String? = "null"): NavDirections
        = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant,
        fromScreen)

    /**
     * This variant takes no defaults: propertyCode and restaurant are both required.
     */
    public fun actionGlobalToDiningDetailCompose(propertyCode: String,
        restaurant: Restaurant): NavDirections =
        NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    /**
     * When fromScreen is omitted, it sends the text "null", as the dining action does; index
     * defaults to 0.
     */
    public fun actionGlobalToSpaService(propertyCode: String? = null, spaCategory: SpaCategory? =
        null, index: Int = 0, spaService: SpaService? = null, fromScreen: String? = "null"):
        NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    public fun actionGlobalToSpaServiceCompose(propertyCode: String,
        spaService: SpaService): NavDirections =
        NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both parameters are optional, so a bare actionGlobalToStayPageFragment() call forwards two
     * nulls.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null,
        propertyCode: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    /**
     * Without an explicit value, thingsToDoAutoScroll is sent as "none".
     */
    public fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String,
        thingsToDoAutoScroll: String = "none"): NavDirections =
        NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber,
            thingsToDoAutoScroll)

    /**
     * Both parameters are required, with confirmationNumber first.
     */
    public fun actionGlobalToVoyageFragment(confirmationNumber: String,
        propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)

    /**
     * Only url must be passed; the four optional arguments that follow default to null.
     */
    public fun actionGlobalToBrowserFragment(url: String, title: String? = null, screenName: String?
        = null, propertyCode: String? = null, chatIntent: ChatIntent? = null): NavDirections =
        NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode,
            chatIntent)
  }
}
