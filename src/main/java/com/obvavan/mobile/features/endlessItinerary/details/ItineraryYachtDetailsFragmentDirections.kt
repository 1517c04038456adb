/*
 * Provides navigation actions that forward their arguments unchanged, in the same order, to the
 * same-named functions on NavItineraryDirections and return those results. Parameter names,
 * nullability and defaults match ItineraryDetailsFragmentDirections action for action, but the
 * target object differs, and this set has no itinerary-fragment or things-to-do action. Nothing is
 * stored and the calls need no particular order. Return types are inferred from
 * NavItineraryDirections, so a signature change there changes the type here.
 */
package com.obvavan.mobile.features.endlessItinerary.details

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
 * No instances can be made from outside; actions are reached only through the companion.
 */
class ItineraryYachtDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * url is the only required argument; title, screenName, propertyCode and chatIntent are
         * forwarded as null when omitted.
         */
        fun actionGlobalToBrowserFragment(url: String, title: String? = null, screenName: String? = null, propertyCode: String? = null, chatIntent: ChatIntent? = null) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * The fromScreen default is the literal string "null", not a null reference; index
         * defaults to 0 when left out.
         */
        fun actionGlobalToDiningDetail(propertyCode: String? = null, dining: Dining? = null, index: Int = 0, restaurant: Restaurant? = null, fromScreen: String? = "null") = com.obvavan.mobile.NavItineraryDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        fun actionGlobalToNavBrandCare() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToNavBrandCare()

        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToRedesignHomeFragment()

        fun actionGlobalToRedesignItineraryFragment(itineraryType: String) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * ownedPropertyId is optional here, while actionGlobalToResidenceHomeFragment requires it;
         * a null documents array is forwarded as null.
         */
        fun actionGlobalToResidenceDocumentsFragment(propertyCode: String, subcategory: String, documents: Array<ResiDocument>? = null, ownedPropertyId: String? = null, documentType: String? = null) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

        /**
         * isChatAvailable and ownedPropertyId have no defaults, and eventDetails must be passed
         * even when it is null.
         */
        fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?, propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId: String? = null, eventType: String? = null) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

        /**
         * Four required Strings in a row, so a positional call can swap two of them without a
         * compile error.
         */
        fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String, propertyCode: String, goldenId: String) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        /**
         * propertySearchType is required and non-null, with no default.
         */
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToSettingsFragment()

        /**
         * Omitted arguments become null, with index 0 and fromScreen as the string "null", the
         * same defaults the dining action uses.
         */
        fun actionGlobalToSpaService(propertyCode: String? = null, spaCategory: SpaCategory? = null, index: Int = 0, spaService: SpaService? = null, fromScreen: String? = "null") = com.obvavan.mobile.NavItineraryDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        /**
         * Both arguments are required, unlike actionGlobalToSpaService where every parameter has a
         * default.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * A call with no arguments forwards two nulls.
         */
        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment() = com.obvavan.mobile.NavItineraryDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * Both Strings are required, and a positional call that swaps confirmationNumber and
         * propertyCode still compiles.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String) = com.obvavan.mobile.NavItineraryDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
