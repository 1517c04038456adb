/*
 * Provides navigation actions for the details screen. Each one passes its arguments, in the same
 * order, to the same-named function on NavHomeDirections and returns that call's result unchanged.
 * No state is held and the calls need no particular order. Every body is an expression, so each
 * return type is inferred from the NavHomeDirections function, and a signature change there
 * changes the type here. Defaults declared here are always passed on explicitly, so a caller that
 * omits an argument sends these values, never a default the target declares.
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
 * The private constructor blocks outside instances, so every action is called through the
 * companion, e.g. ItineraryDetailsFragmentDirections.actionGlobalToProfileFragment().
 */
class ItineraryDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required; the other four parameters are forwarded as null when left out.
         */
        fun actionGlobalToBrowserFragment(url: String, title: String? = null, screenName: String? = null, propertyCode: String? = null, chatIntent: ChatIntent? = null) = com.obvavan.mobile.NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * fromScreen defaults to the four-character string "null", not a null reference, so a
         * receiver reading it gets text; index defaults to 0.
         */
        fun actionGlobalToDiningDetail(propertyCode: String? = null, dining: Dining? = null, index: Int = 0, restaurant: Restaurant? = null, fromScreen: String? = "null") = com.obvavan.mobile.NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * Unlike the action above, propertyCode and restaurant are both required and non-null
         * here.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant) = com.obvavan.mobile.NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        fun actionGlobalToItineraryFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToItineraryFragment()

        fun actionGlobalToNavBrandCare() = com.obvavan.mobile.NavHomeDirections.actionGlobalToNavBrandCare()

        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String) = com.obvavan.mobile.NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignHomeFragment()

        fun actionGlobalToRedesignItineraryFragment(itineraryType: String) = com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * documents may be a null array, and whatever reference the caller gives is forwarded as
         * is; ownedPropertyId and documentType are optional.
         */
        fun actionGlobalToResidenceDocumentsFragment(propertyCode: String, subcategory: String, documents: Array<ResiDocument>? = null, ownedPropertyId: String? = null, documentType: String? = null) = com.obvavan.mobile.NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

        /**
         * eventDetails is nullable but has no default, so callers must still pass it, even as
         * null; only eventDetailsId and eventType may be omitted.
         */
        fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?, propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId: String? = null, eventType: String? = null) = com.obvavan.mobile.NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

        /**
         * All four identifiers are non-null Strings with no defaults, so swapping two of them in a
         * positional call still compiles; named arguments avoid that.
         */
        fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String, propertyCode: String, goldenId: String) = com.obvavan.mobile.NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType) = com.obvavan.mobile.NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToSettingsFragment()

        /**
         * Same defaults as actionGlobalToDiningDetail: index 0 and the string "null" for
         * fromScreen.
         */
        fun actionGlobalToSpaService(propertyCode: String? = null, spaCategory: SpaCategory? = null, index: Int = 0, spaService: SpaService? = null, fromScreen: String? = "null") = com.obvavan.mobile.NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService) = com.obvavan.mobile.NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both arguments are optional, so a call with none forwards two nulls.
         */
        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null) = com.obvavan.mobile.NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment() = com.obvavan.mobile.NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * thingsToDoAutoScroll falls back to the string "none" when omitted, while propertyCode
         * and confirmationNumber are required.
         */
        fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String, thingsToDoAutoScroll: String = "none") = com.obvavan.mobile.NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        /**
         * The order is confirmationNumber then propertyCode, the reverse of
         * actionGlobalToThingsToDoFragment. Both are Strings, so a positional call that mixes them
         * up is not caught.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String) = com.obvavan.mobile.NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
