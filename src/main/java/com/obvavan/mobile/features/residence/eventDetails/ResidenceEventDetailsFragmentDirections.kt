/*
 * Exposes the app's global navigation actions to the residence event details screen as factory
 * functions, each returning a NavDirections. Every function passes its arguments unchanged, by
 * name, to the function of the same name on NavHomeDirections. The action ids and argument bundles
 * therefore come from there, and this class adds no state or logic of its own. A caller hands the
 * returned NavDirections to a NavController to navigate. A default declared here only applies when
 * the caller omits that argument, and the default is then what gets forwarded.
 */
package com.obvavan.mobile.features.residence.eventDetails

import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails

/**
 * The private constructor blocks instantiation, so these actions can only be reached through the
 * companion object.
 */
class ResidenceEventDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required. Title, screenName, propertyCode and chatIntent default to null and
         * are forwarded as given, so the browser destination receives null for whatever the caller
         * leaves out.
         */
        fun actionGlobalToBrowserFragment(
            url: kotlin.String,
            title: kotlin.String? = null,
            screenName: kotlin.String? = null,
            propertyCode: kotlin.String? = null,
            chatIntent: com.obvavan.mobile.domain.ChatIntent? = null,
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToBrowserFragment(
                url = url, title = title, screenName = screenName, propertyCode =
                propertyCode, chatIntent = chatIntent,
                    )

        /**
         * Every argument has a default, with index defaulting to 0, so a call with no arguments
         * compiles and forwards propertyCode, dining and restaurant as null.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: kotlin.String? = null,
            dining: com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining? = null,
            index: kotlin.Int = 0,
            restaurant: com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant?
                    = null,
            fromScreen: kotlin.String? = "null",
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToDiningDetail(
                propertyCode = propertyCode, dining = dining, index = index,
            restaurant = restaurant, fromScreen = fromScreen
        )

        /**
         * Unlike actionGlobalToDiningDetail, both propertyCode and restaurant are non-null and
         * required here, with no defaults.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: kotlin.String,
                restaurant: com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant): NavDirections
                = com.obvavan.mobile.NavHomeDirections.actionGlobalToDiningDetailCompose(
                propertyCode = propertyCode, restaurant = restaurant
                    )

        /**
         * Argument-free actions such as this one just return the NavHomeDirections result for the
         * same action.
         */
        fun actionGlobalToItineraryFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToNavBrandCare()

        /**
         * Both arguments are required and forwarded as is, with no defaults or checks.
         */
        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: kotlin.String,
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToNotificationDetails(
                notificationDetails = notificationDetails, propertyCode = propertyCode
                    )

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignHomeFragment()

        /**
         * itineraryType is a required plain string, and its value is forwarded without any check
         * here.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: kotlin.String): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType =
                itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * propertyCode and subcategory are required. The documents array, ownedPropertyId and
         * documentType default to null when omitted.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: kotlin.String,
            subcategory: kotlin.String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: kotlin.String? = null,
            documentType: kotlin.String? = null,
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode =
                propertyCode, subcategory = subcategory, documents = documents, ownedPropertyId =
                ownedPropertyId, documentType = documentType)

        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly even
         * when it is null. eventDetailsId and eventType are the only optional arguments, both
         * defaulting to null.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: kotlin.String,
            isChatAvailable: kotlin.Boolean,
            ownedPropertyId: kotlin.String,
            eventDetailsId: kotlin.String? = null,
            eventType: kotlin.String? = null,
        ): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails
                = eventDetails, propertyCode = propertyCode, isChatAvailable = isChatAvailable,
                        ownedPropertyId = ownedPropertyId, eventDetailsId = eventDetailsId, eventType = eventType)

        /**
         * All four ids are required non-null strings with no defaults, forwarded by name to the
         * matching parameters.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: kotlin.String,
            propertyId: kotlin.String,
            propertyCode: kotlin.String,
            goldenId: kotlin.String,
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId =
                ownedPropertyId, propertyId = propertyId, propertyCode = propertyCode, goldenId =
                goldenId)

        /**
         * propertySearchType is the only argument and has no default.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType =
                propertySearchType)

        fun actionGlobalToSettingsFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * Follows the same shape as actionGlobalToDiningDetail: every argument has a default,
         * index defaults to 0, and the nullable spa category and service are forwarded as given.
         */
        fun actionGlobalToSpaService(
            propertyCode: kotlin.String? = null,
            spaCategory: com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory?
                    = null,
            index: kotlin.Int = 0,
            spaService: com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService? =
                    null,
            fromScreen: kotlin.String? = "null",
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToSpaService(propertyCode =
                propertyCode, spaCategory = spaCategory, index = index, spaService = spaService,
                        fromScreen = fromScreen)

        /**
         * This variant requires both a non-null propertyCode and a non-null spaService, unlike
         * actionGlobalToSpaService.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: kotlin.String,
                spaService: com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService):
                NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode =
                propertyCode, spaService = spaService)

        /**
         * Both arguments default to null, so calling actionGlobalToStayPageFragment() with no
         * arguments forwards two nulls.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: kotlin.String? = null,
            propertyCode: kotlin.String? = null,
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber =
                confirmationNumber, propertyCode = propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
                com.obvavan.mobile.NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * propertyCode and confirmationNumber are required, while thingsToDoAutoScroll falls back
         * to the string "none" when omitted.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: kotlin.String,
            confirmationNumber: kotlin.String,
            thingsToDoAutoScroll: kotlin.String = "none",
        ): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode =
                propertyCode, confirmationNumber = confirmationNumber, thingsToDoAutoScroll =
                thingsToDoAutoScroll)

        /**
         * Both arguments are required. They are forwarded as named arguments, so their order here
         * does not affect which parameter receives which value.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: kotlin.String, propertyCode: kotlin.String): NavDirections = com.obvavan.mobile.NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber
                = confirmationNumber, propertyCode = propertyCode)
    }
}
