/*
 * Supplies the voyage details screen with navigation targets, each a function that returns a
 * NavDirections value for a navigation controller to follow. Every function except the last
 * forwards its arguments unchanged, in the same order, to the function of the same name on
 * NavHomeDirections. The routes and argument handling therefore live there. The last function
 * builds an ActionOnlyNavDirections from a single action id and passes no arguments. Nothing here
 * keeps state, so the functions can be called in any order.
 */
package com.obvavan.mobile.redesign.voyagedetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.R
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
 * The private constructor means callers cannot create an instance and call the companion functions
 * through the class name instead, e.g.
 * VoyageDetailsFragmentDirections.actionGlobalToProfileFragment().
 */
class VoyageDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required, and the other four arguments default to null. Arguments are passed
         * by position, and title, screenName and propertyCode are all String?, so reordering them
         * here would compile but silently swap their values.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(
            url,
            title,
            screenName,
            propertyCode,
            chatIntent
        )

        /**
         * When omitted, fromScreen is the four-character text "null" rather than a null reference,
         * so the value passed on is a non-null string. When omitted, index is 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(
            propertyCode,
            dining,
            index,
            restaurant,
            fromScreen
        )

        /**
         * Unlike actionGlobalToDiningDetail, both arguments are non-null and have no defaults, so
         * a caller must already hold a property code and a restaurant.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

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
         * itineraryType is passed on as given, and no check of its value is made here.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * propertyCode and subcategory are required, and the remaining three arguments default to
         * null. The documents array is handed on as given.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(
            propertyCode,
            subcategory,
            documents,
            ownedPropertyId,
            documentType
        )

        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly, even
         * when it is null. Only eventDetailsId and eventType can be omitted.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

        /**
         * All four identifiers are non-null Strings passed by position, so swapping
         * ownedPropertyId and propertyId at a call site would compile but carry the wrong values.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * Uses the same defaults as the dining action: index is 0 and fromScreen is the string
         * "null" when either is omitted.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(
            propertyCode,
            spaCategory,
            index,
            spaService,
            fromScreen
        )

        fun actionGlobalToSpaServiceCompose(
            propertyCode: String,
            spaService: SpaService
        ): NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both arguments are optional, so calling with none builds directions with two null
         * values.
         */
        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * propertyCode and confirmationNumber are required. When omitted, thingsToDoAutoScroll is
         * the string "none".
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)

        /**
         * This is the only target built here rather than forwarded. It wraps the action id from R
         * in ActionOnlyNavDirections, so it carries no arguments.
         */
        fun actionReservationDetailToPriceBreakDown(): NavDirections = ActionOnlyNavDirections(R.id.action_reservationDetail_to_priceBreakDown)
    }
}
