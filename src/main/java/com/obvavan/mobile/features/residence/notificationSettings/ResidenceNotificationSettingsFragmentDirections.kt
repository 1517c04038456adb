/*
 * Forwards each navigation request from the residence notification settings screen to the global
 * action of the same name in NavHomeDirections. The screen can therefore reach app-wide
 * destinations without declaring its own actions. Every function passes its arguments through
 * unchanged and in the same order. It returns the NavDirections built there, the type that
 * NavController.navigate accepts. Nothing is stored between calls, and the class cannot be
 * instantiated, so all access goes through the companion object.
 */
package com.obvavan.mobile.features.residence.notificationSettings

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ResidenceNotificationSettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

        /**
         * propertySearchType has no default, so every caller must choose a search type.
         */
        fun actionGlobalToSearchHomeFragment(
            propertySearchType: PropertySearchType
        ): NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

        /**
         * Both parameters are Strings and are passed positionally, so swapping confirmationNumber
         * and propertyCode would still compile but send the wrong values.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        /**
         * Every parameter can be omitted: the three objects default to null and index defaults to
         * 0. fromScreen defaults to the four-character text "null", not a null reference, so an
         * omitted fromScreen still arrives as a non-null string.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * A call with no arguments is valid and passes null for both the confirmation number and
         * the property code.
         */
        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        /**
         * The two codes are required. thingsToDoAutoScroll falls back to the text "none" when the
         * caller leaves it out.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * Only propertyCode and subcategory are required. The documents array, ownedPropertyId and
         * documentType default to null and are forwarded as null when omitted.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

        /**
         * Unlike actionGlobalToDiningDetail, this variant requires a non-null propertyCode and
         * restaurant.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        /**
         * Uses the same defaults as actionGlobalToDiningDetail: nulls, index 0, and fromScreen as
         * the text "null".
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Only url is required; title, screenName, propertyCode and chatIntent default to null.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * All four ids are required Strings passed by position, so the order ownedPropertyId,
         * propertyId, propertyCode, goldenId must be kept at call sites.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly, even as
         * null. eventDetailsId and eventType can be omitted.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
    }
}
