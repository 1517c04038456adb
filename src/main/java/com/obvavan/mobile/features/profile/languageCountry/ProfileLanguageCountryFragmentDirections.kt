/*
 * Exposes the app's global navigation actions as functions that forward their arguments to
 * NavHomeDirections and return its NavDirections unchanged. Nothing is stored; each call builds a
 * value from its arguments alone. Default values are resolved here and always passed on
 * explicitly, so a caller who omits an argument gets this file's default, not any default
 * NavHomeDirections declares. Some functions forward by name and others by position, and the
 * positional ones depend on NavHomeDirections keeping the same parameter order.
 */
package com.obvavan.mobile.features.profile.languageCountry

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

class ProfileLanguageCountryFragmentDirections private constructor() {
  companion object {
    /**
     * Only url is required; the other four default to null and are forwarded by name, so their
     * order here does not matter.
     */
    fun actionGlobalToBrowserFragment(
        url: String,
        title: String? = null,
        screenName: String? = null,
        propertyCode: String? = null,
        chatIntent: ChatIntent? = null
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url = url,   
        title = title, screenName = screenName, propertyCode = propertyCode, chatIntent = chatIntent)   

    /**
     * fromScreen defaults to the four-letter text "null", not a null reference, and index defaults
     * to 0, so omitting both forwards "null" and 0.
     */
    fun actionGlobalToDiningDetail(
        propertyCode: String? = null,
        dining: Dining? = null,
        index: Int = 0,
        restaurant: Restaurant? = null,
        fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode = propertyCode,    
        dining = dining, index = index, restaurant = restaurant, fromScreen = fromScreen)   

    /**
     * Unlike the function above, both arguments are non-null and there is no index or fromScreen.
     */
    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(
            propertyCode = propertyCode, restaurant = restaurant)

    fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    /**
     * Both arguments are required and forwarded by name.
     */
    fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,   
        propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(
            notificationDetails = notificationDetails, propertyCode = propertyCode)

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
     * itineraryType is the single argument and is passed positionally.
     */
    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * Arguments bind by position; propertyCode and subcategory are both String, so swapping them
     * would still compile and go unnoticed.
     */
    fun actionGlobalToResidenceDocumentsFragment(
        propertyCode: String,
        subcategory: String,
        documents: Array<ResiDocument>? = null,
        ownedPropertyId: String? = null,
        documentType: String? = null
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(
        propertyCode, subcategory, documents,
        ownedPropertyId, documentType)

    /**
     * eventDetails may be null while propertyCode and ownedPropertyId are required; the six values
     * are forwarded in this exact order.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
        eventDetails: ResidenceEventDetails?,
        propertyCode: String,
        isChatAvailable: Boolean,
        ownedPropertyId: String,
        eventDetailsId: String? = null,
        eventType: String? = null
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(
        eventDetails, propertyCode, isChatAvailable,
        ownedPropertyId, eventDetailsId,
        eventType)

    /**
     * All four arguments are non-null Strings passed by position, so the order ownedPropertyId,
     * propertyId, propertyCode, goldenId must match the target exactly.
     */
    fun actionGlobalToResidenceHomeFragment(
        ownedPropertyId: String,
        propertyId: String,
        propertyCode: String,
        goldenId: String
    ): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId,
        propertyId, propertyCode, goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(
        propertySearchType)

    fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Mirrors the dining-detail function: index defaults to 0 and fromScreen to the text "null",
     * and all five are forwarded positionally.
     */
    fun actionGlobalToSpaService(
        propertyCode: String? = null,
        spaCategory: SpaCategory? = null,
        index: Int = 0,
        spaService: SpaService? = null,
        fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode,
        spaCategory, index, spaService,
        fromScreen)

    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(
        propertyCode, spaService)

    /**
     * Both values may be omitted, in which case null is forwarded for each.
     */
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? =
        null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(
        confirmationNumber, propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll defaults to the text "none" when the caller leaves it out.
     */
    fun actionGlobalToThingsToDoFragment(
        propertyCode: String,
        confirmationNumber: String,
        thingsToDoAutoScroll: String = "none"
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(
        propertyCode, confirmationNumber,
        thingsToDoAutoScroll)

    /**
     * Both Strings are passed by position, confirmationNumber first, so callers must not swap
     * them.
     */
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(
        confirmationNumber, propertyCode)
  }
}
