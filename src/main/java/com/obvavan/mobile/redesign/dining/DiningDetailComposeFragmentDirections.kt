/*
 * Exposes navigation directions for the dining detail compose screen. Each call is forwarded to
 * the matching NavHomeDirections global action, so this screen can reach browser, dining, spa,
 * residence, itinerary, profile, settings and voyage destinations. No state is held: each function
 * builds a NavDirections from its arguments and returns it unchanged, ready to hand to a
 * NavController. Any default declared here is applied before the value is forwarded.
 */
package com.obvavan.mobile.redesign.dining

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
 * The private constructor prevents instances, so call sites use the companion functions
 * statically, as in DiningDetailComposeFragmentDirections.actionGlobalToSettingsFragment().
 */
class DiningDetailComposeFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required. The four optional arguments default to null and are passed in the
         * same order to the browser action.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)
        /**
         * fromScreen defaults to the literal string "null", not a null reference, so the receiver
         * gets a non-null value unless the caller passes null explicitly. index defaults to 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null",
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)
        /**
         * This variant requires both the property code and the restaurant, unlike
         * actionGlobalToDiningDetail, where every argument is optional.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)
        /**
         * This and the following argument-free actions just return the NavHomeDirections result
         * for a fixed destination.
         */
        fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()
        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()
        /**
         * Both arguments are required. Here notificationDetails comes first, while propertyCode
         * leads in most of the other actions.
         */
        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)
        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()
        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()
        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()
        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()
        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()
        /**
         * itineraryType is forwarded as a plain string with no checks on its value.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)
        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()
        /**
         * documents is an Array rather than a List, matching the type NavHomeDirections takes. The
         * three trailing values default to null.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)
        /**
         * eventDetails is nullable but has no default, so callers must pass it, even as null.
         * eventDetailsId and eventType default to null, while isChatAvailable and ownedPropertyId
         * are required.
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
         * All four identifiers are required strings. Their order matters, because they share a
         * type and a swapped pair would still compile.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)
        /**
         * The search type is the only input and is forwarded as is.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)
        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()
        /**
         * Mirrors actionGlobalToDiningDetail for spa with the same defaults, including index 0 and
         * fromScreen as the literal string "null".
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null",
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)
        /**
         * Requires both values, like the dining compose variant.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)
        /**
         * Both arguments are optional and null by default, so a bare call forwards (null, null).
         */
        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)
        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()
        /**
         * thingsToDoAutoScroll defaults to the string "none" when omitted. propertyCode and
         * confirmationNumber are required.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none",
        ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)
        /**
         * Both strings are required, in the order confirmationNumber then propertyCode. This is
         * the reverse of the first two parameters of actionGlobalToThingsToDoFragment, so swapped
         * arguments would compile silently.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
