/*
 * Gives the gallery screen the app's global navigation actions as static factory functions. Each
 * function passes its arguments unchanged, in the same order, to the NavHomeDirections function of
 * the same name and returns the NavDirections that it builds. NavDirections is the object a
 * NavController takes to navigate. The class holds no state, and its private constructor leaves
 * the companion functions as the only way to use it. Default values are set here, so a caller that
 * omits an argument gets this file's default rather than one chosen by NavHomeDirections.
 */
package com.obvavan.mobile.features.gallery.presentation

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
 * The private constructor stops callers from creating instances, so every action is reached as
 * GalleryActivityDirections.actionGlobalTo...().
 */
class GalleryActivityDirections private constructor() {
    companion object {
        /**
         * Only url is required. The four optional values are null unless given, and they reach
         * NavHomeDirections as null.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections =
            NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * The default for fromScreen is the four-letter string "null", not a null reference, so
         * code that checks for null will not match the default. index defaults to 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(
            propertyCode, dining, index, restaurant, fromScreen
        )

        /**
         * Unlike actionGlobalToDiningDetail, both arguments are non-null, so the compiler requires
         * a property code and a restaurant.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections =
            NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        /**
         * This and the other no-argument actions only return the matching NavHomeDirections
         * action, which has nothing to configure.
         */
        fun actionGlobalToItineraryFragment(): NavDirections =
            NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare(): NavDirections =
            NavHomeDirections.actionGlobalToNavBrandCare()

        /**
         * Both arguments are required and non-null.
         */
        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String
        ): NavDirections =
            NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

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
         * itineraryType is passed through as a plain string. No allowed set of values is checked
         * here.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
            NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
            NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * propertyCode and subcategory are required. documents, ownedPropertyId and documentType
         * default to null.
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
         * eventDetails is nullable but has no default, so every call must pass it explicitly, even
         * as null. Only eventDetailsId and eventType can be omitted.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections =
            NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

        /**
         * All four arguments are Strings, so passing them in the wrong order still compiles. The
         * order is ownedPropertyId, propertyId, propertyCode, goldenId.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections =
            NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        /**
         * The search type is passed through unchanged.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
            NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment(): NavDirections =
            NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * This has the same shape as actionGlobalToDiningDetail: index defaults to 0, and
         * fromScreen defaults to the string "null" rather than to null.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections =
            NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        /**
         * This is the non-null counterpart of actionGlobalToSpaService and needs both a property
         * code and a spa service.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections =
            NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both arguments are optional, so a call with no arguments passes two nulls.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null
        ): NavDirections =
            NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
            NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * thingsToDoAutoScroll defaults to the string "none" when the caller gives no scroll
         * target.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ): NavDirections =
            NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        /**
         * confirmationNumber comes before propertyCode here, which is the reverse of
         * actionGlobalToThingsToDoFragment. Because both are Strings, swapping them still
         * compiles.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections =
            NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
