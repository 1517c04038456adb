/*
 * Gives the residence landing screen its own set of navigation actions. Each function in the
 * companion passes its arguments, in the same order, to the function of the same name on
 * NavHomeDirections and returns the NavDirections that call builds. No function adds logic of its
 * own. The defaults declared here apply only when callers go through this class.
 */
package com.obvavan.mobile.redesign.residenceLanding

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
 * The private constructor means the class cannot be instantiated, so callers reach the functions
 * through the companion alone.
 */
class ResidenceLandingScreenFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required. Omitted optional arguments are forwarded as null rather than being
         * dropped.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * Every argument is optional. fromScreen defaults to the literal text "null", so omitting
         * it still passes a non-null String. index defaults to 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null",
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * Unlike the dining detail action above, this one requires a non-null propertyCode and
         * restaurant, so the compile step rejects missing values.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant,
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        /**
         * This and the other no-argument actions just return the global action's NavDirections
         * unchanged.
         */
        fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String,
        ): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

        /**
         * itineraryType has no default, so every caller must supply it.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections = NavHomeDirections.actionGlobalToRedesignItineraryFragment(
            itineraryType
        )

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * propertyCode and subcategory are required. documents is an Array and may be omitted
         * entirely, in which case null is forwarded.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(
            propertyCode,
            subcategory,
            documents,
            ownedPropertyId,
            documentType
        )

        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly even
         * when it is null. Only eventDetailsId and eventType may be left out.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(
            eventDetails,
            propertyCode,
            isChatAvailable,
            ownedPropertyId,
            eventDetailsId,
            eventType
        )

        /**
         * All four identifiers are required non-null Strings, and they are forwarded in the order
         * they are declared.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(
            ownedPropertyId,
            propertyId,
            propertyCode,
            goldenId
        )

        /**
         * The search type is required and is passed through unchanged.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(
            propertySearchType
        )

        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * This follows the same shape as the dining detail action. Every argument is optional,
         * index defaults to 0, and fromScreen defaults to the text "null".
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null",
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        /**
         * propertyCode and spaService must both be non-null here.
         */
        fun actionGlobalToSpaServiceCompose(
            propertyCode: String,
            spaService: SpaService,
        ): NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both arguments default to null, so a call with no arguments is valid.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * When no auto-scroll value is given, the String "none" is forwarded rather than null.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none",
        ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(
            propertyCode,
            confirmationNumber,
            thingsToDoAutoScroll
        )

        /**
         * Both identifiers are required. Note that confirmationNumber comes first here, the
         * reverse of the stay page action.
         */
        fun actionGlobalToVoyageFragment(
            confirmationNumber: String,
            propertyCode: String,
        ): NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
