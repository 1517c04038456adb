/*
 * Returns ready-made androidx NavDirections for global navigation actions. Each function delegates
 * to the same-named function on NavHomeDirections and passes its parameters through unchanged and
 * in order. The class keeps no state and needs no call order. A caller only takes the returned
 * action id and argument bundle and gives them to a NavController. Defaults declared on the
 * parameters are applied at this layer, so the NavHomeDirections call always receives every
 * argument explicitly.
 */
package com.obvavan.mobile.fragments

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
 * Because the constructor is private, no instance can exist, and every function is reached as
 * TermsFragmentDirections.actionGlobalToX(...).
 */
class TermsFragmentDirections private constructor() {
    companion object {
        /**
         * url is the only mandatory parameter. A call with just a url passes null for title,
         * screenName, propertyCode and chatIntent.
         */
        fun actionGlobalToBrowserFragment(url: String, title: String? = null, screenName: String? = null, propertyCode: String? = null,
                                          chatIntent: ChatIntent? = null):
                NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * With no arguments this forwards null, null, 0, null and the String "null". That last
         * value is a real four-letter string, not a missing value.
         */
        fun actionGlobalToDiningDetail(propertyCode: String? = null, dining: Dining? = null, index : Int =0, restaurant: Restaurant? = null,
                                       fromScreen: String? = "null"): NavDirections =
            NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * propertyCode and restaurant are both non-null types, so neither can be omitted or passed
         * as null.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections =
            NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

        /**
         * Neither parameter has a default, so both the notification details and the property code
         * must always be given.
         */
        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String): NavDirections =
            NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
            NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * Leaving out the last three parameters forwards them as null. The documents array itself
         * is passed along by reference in this function.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections =
            NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

        /**
         * eventDetails accepts null but must still be written out at the call site. eventDetailsId
         * and eventType fall back to null when omitted.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(
            eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType
        )

        /**
         * All four parameters are positional Strings, so argument order at the call site is the
         * only guard against mixing the ids up.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        /**
         * The search type is required, with no fallback value.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
                NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * Has the same default pattern as the dining detail action: index 0, and fromScreen as the
         * text "null" when omitted.
         */
        fun actionGlobalToSpaService(propertyCode: String? = null, spaCategory: SpaCategory? = null, index: Int = 0, spaService: SpaService? = null, fromScreen: String? = "null"):
                NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections =
            NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null):
                NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * thingsToDoAutoScroll falls back to the text "none". The other two parameters are
         * required.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ):
                NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        /**
         * Unlike actionGlobalToStayPageFragment, this takes the same two values as required
         * non-null Strings, in the order confirmationNumber then propertyCode.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
                NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
