/*
 * Supplies navigation targets for the residence documents list screen by delegating each function
 * to the same-named factory on NavHomeDirections. Arguments are passed on unchanged and in the
 * order declared, with defaults filled in for any that are omitted. No function keeps state or
 * depends on another, so callers can use any of them at any time. The signatures must stay in step
 * with NavHomeDirections, or the forwarding calls will not compile.
 */
package com.obvavan.mobile.features.residence.documents.list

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
 * The private constructor prevents instances, so the companion functions are the only way in.
 */
class ResidenceDocumentsFragmentDirections private constructor() {
    /**
     * Callers reach each function through the class name with no object, for example
     * ResidenceDocumentsFragmentDirections.actionGlobalToProfileFragment().
     */
    companion object {
        /**
         * url is mandatory, and title, screenName, propertyCode and chatIntent fall back to null.
         * Naming the arguments avoids mixing up the three nullable Strings.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null,
        ) = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * When fromScreen is left out it becomes the text "null", which is a real string. index
         * becomes 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null",
        ) = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * Both arguments are required and non-null here, while the older dining function accepts
         * nulls.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant,
        ) = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        /**
         * Like the other parameterless functions in this class, this returns whatever the
         * NavHomeDirections function of the same name produces.
         */
        fun actionGlobalToItineraryFragment() = NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare() = NavHomeDirections.actionGlobalToNavBrandCare()

        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String,
        ) = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment() = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment() = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment() = NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment() = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment() = NavHomeDirections.actionGlobalToRedesignHomeFragment()

        /**
         * No default is given for itineraryType.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String) = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment() = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * When documents is omitted it is null rather than empty. ownedPropertyId and documentType
         * also default to null.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null,
        ) = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

        /**
         * eventDetails is nullable but still positional with no default, so it must always be
         * passed. eventDetailsId and eventType may be left out.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null,
        ) = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

        /**
         * These four required Strings are easy to transpose without any compile error, so pass
         * them in the declared order or by name.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String,
        ) = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType) = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment() = NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * index defaults to 0 and fromScreen to the string "null". spaCategory and spaService may
         * both be null.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null",
        ) = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        /**
         * Both values must be non-null.
         */
        fun actionGlobalToSpaServiceCompose(
            propertyCode: String,
            spaService: SpaService,
        ) = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both arguments are optional, and leaving them out forwards nulls.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null,
        ) = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment() = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * When thingsToDoAutoScroll is omitted, the text "none" is sent.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none",
        ) = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        /**
         * confirmationNumber comes before propertyCode here, the opposite of
         * actionGlobalToThingsToDoFragment, and a swap would go unnoticed by the compiler.
         */
        fun actionGlobalToVoyageFragment(
            confirmationNumber: String,
            propertyCode: String,
        ) = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
