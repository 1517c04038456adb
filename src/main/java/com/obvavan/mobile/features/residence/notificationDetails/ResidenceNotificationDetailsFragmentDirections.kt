/*
 * Gives the notification-details screen a set of global navigation actions. Each action returns
 * the NavDirections built by the NavHomeDirections function of the same name, with its arguments
 * forwarded unchanged and in the same order. The class keeps no state. Kotlin default values
 * declared here are filled in before forwarding, so NavHomeDirections receives an omitted argument
 * as the default written in this file.
 */
package com.obvavan.mobile.features.residence.notificationDetails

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
 * The private constructor and the absence of instance members make this type a namespace only, so
 * every call goes through the companion, as in
 * ResidenceNotificationDetailsFragmentDirections.actionGlobalToSettingsFragment().
 */
class ResidenceNotificationDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Arguments are passed by position, so the order in each wrapper must match the parameter
         * order of the NavHomeDirections function it calls.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)
        /**
         * Only propertyCode and subcategory are required; documents, ownedPropertyId and
         * documentType default to null and are forwarded as null when omitted.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()
        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()
        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()
        fun actionGlobalToBrowserFragment(url: String, title: String? = null, screenName: String? = null, propertyCode: String? = null, chatIntent: ChatIntent? = null): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)
        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)
        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()
        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()
        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()
        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()
        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()
        /**
         * An omitted thingsToDoAutoScroll is sent as the text "none", so a call with (code, conf)
         * forwards (code, conf, "none").
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none",
        ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)
        /**
         * All four identifiers are required Strings passed in the order ownedPropertyId,
         * propertyId, propertyCode, goldenId; swapping two of them still compiles because they
         * share a type.
         */
        fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String, propertyCode: String, goldenId: String): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)
        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly, even as
         * null; eventDetailsId and eventType may be left out and then arrive as null.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null,
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)
        /**
         * Unlike actionGlobalToSpaService, both arguments here are required and non-null.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)
        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)
        /**
         * Every parameter is optional: a call with no arguments forwards (null, null, 0, null,
         * "null"), because the fromScreen default is the four-letter text rather than a null
         * reference.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null",
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)
        /**
         * Has the same shape and defaults as actionGlobalToSpaService, with Dining and Restaurant
         * in place of SpaCategory and SpaService.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null",
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)
        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()
        fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()
    }
}
