/*
 * Provides navigation actions for the boarding-pass list screen. Each action forwards its
 * arguments unchanged and in the same order to the function of the same name on NavHomeDirections,
 * and returns the NavDirections that call builds. NavDirections is the androidx Navigation type
 * that a NavController accepts to move to a destination. Default values are filled in here before
 * the call is forwarded, so a caller that passes fewer arguments still sends a complete argument
 * list. The class holds no state.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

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
 * The private constructor means the companion object is the only way to reach these actions.
 */
class BoardingPassListFragmentDirections private constructor() {

    companion object {

        /**
         * Only url is required; title, screenName, propertyCode and chatIntent default to null and
         * are forwarded in that order.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * Every argument is optional, and index defaults to 0, so a call that passes only a dining
         * value forwards position 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * Both arguments are non-null here, unlike in actionGlobalToDiningDetail, so a caller must
         * always supply a restaurant.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections =
            NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String
        ): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

        /**
         * itineraryType is forwarded exactly as given, with no check at this point.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
            NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
            NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * documents is an Array rather than a List, matching the parameter type it is forwarded
         * to; documents, ownedPropertyId and documentType all default to null.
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
         * eventDetails is nullable but has no default, so every caller must pass it explicitly,
         * even when the value is null; only eventDetailsId and eventType may be left out.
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
         * All four ids are required Strings and are forwarded as ownedPropertyId, propertyId,
         * propertyCode, goldenId; swapping two of them still compiles, because they share one
         * type.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
            NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * Follows the same pattern as actionGlobalToDiningDetail, but for spa content, with index
         * again defaulting to 0.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? =null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections =
            NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both arguments default to null, so calling actionGlobalToStayPageFragment() with no
         * arguments forwards two nulls.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * When the caller omits thingsToDoAutoScroll, the string "none" is forwarded in its place.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        /**
         * confirmationNumber comes first and propertyCode second here, which is the reverse of the
         * order in actionGlobalToThingsToDoFragment.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections =
            NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
