/*
 * Supplies navigation actions for the folio screen by forwarding each call to the function of the
 * same name on NavItineraryDirections, which builds the NavDirections that a NavController can
 * navigate with. No state is held, so the calls can be made in any order. Every argument is passed
 * through unchanged and in the same position, so this object adds only the defaults seen here. Any
 * change to a destination's arguments has to be made in both places, or the forwarded call will no
 * longer match.
 */
package com.obvavan.mobile.redesign.folio

import androidx.navigation.NavDirections
import com.obvavan.mobile.NavItineraryDirections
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
 * The private constructor means no instance can be created; callers reach the actions only through
 * the companion, as in FolioFragmentDirections.actionGlobalToProfileFragment().
 */
class FolioFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required; a call with just a url sends title, screenName, propertyCode and
         * chatIntent to the global action as null.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: kotlin.String? = null,
            screenName: kotlin.String? = null,
            propertyCode: kotlin.String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = NavItineraryDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * Every argument is optional, so a bare call forwards a null property code, dining and
         * restaurant and an index of 0. It also sends fromScreen as the four-letter text "null"
         * rather than a Kotlin null; passing null explicitly for fromScreen gives the real null
         * instead.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: kotlin.String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavItineraryDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * Unlike actionGlobalToDiningDetail, both the property code and the restaurant must be
         * non-null, and no index or source screen is carried.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: kotlin.String,
            restaurant: Restaurant
        ): NavDirections = NavItineraryDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        fun actionGlobalToNavBrandCare(): NavDirections = NavItineraryDirections.actionGlobalToNavBrandCare()

        /**
         * Both values are required and non-null, and the details object comes before the property
         * code, matching the forwarded call.
         */
        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: kotlin.String
        ): NavDirections = NavItineraryDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavItineraryDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment(): NavDirections = NavItineraryDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavItineraryDirections.actionGlobalToRedesignHomeFragment()

        /**
         * The itinerary type is passed as a plain string with no check here, so any value reaches
         * the destination exactly as given.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: kotlin.String): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * propertyCode and subcategory are required; the documents array, owned property id and
         * document type default to null when the caller leaves them out.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: kotlin.String,
            subcategory: kotlin.String,
            documents: kotlin.Array<ResiDocument>? = null,
            ownedPropertyId: kotlin.String? = null,
            documentType: kotlin.String? = null
        ): NavDirections =
            NavItineraryDirections.actionGlobalToResidenceDocumentsFragment(
                propertyCode,
                subcategory,
                documents,
                ownedPropertyId,
                documentType,
            )

        /**
         * eventDetails has no default and must always be supplied, even when it is null;
         * eventDetailsId and eventType default to null.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: kotlin.String,
            isChatAvailable: Boolean,
            ownedPropertyId: kotlin.String,
            eventDetailsId: kotlin.String? = null,
            eventType: kotlin.String? = null
        ): NavDirections =
            NavItineraryDirections.actionGlobalToResidenceEventDetailsFragment(
                eventDetails,
                propertyCode,
                isChatAvailable,
                ownedPropertyId,
                eventDetailsId,
                eventType,
            )

        /**
         * All four ids are required strings of the same type, so the compiler will not catch
         * swapped arguments; they are forwarded in the order ownedPropertyId, propertyId,
         * propertyCode, goldenId.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: kotlin.String,
            propertyId: kotlin.String,
            propertyCode: kotlin.String,
            goldenId: kotlin.String
        ): NavDirections =
            NavItineraryDirections.actionGlobalToResidenceHomeFragment(
                ownedPropertyId,
                propertyId,
                propertyCode,
                goldenId,
            )

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
            NavItineraryDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToSettingsFragment(): NavDirections = NavItineraryDirections.actionGlobalToSettingsFragment()

        /**
         * Mirrors actionGlobalToDiningDetail with a spa category and service: a bare call sends an
         * index of 0, null for the other objects and the text "null" as fromScreen.
         */
        fun actionGlobalToSpaService(
            propertyCode: kotlin.String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavItineraryDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        /**
         * Requires both the property code and the service, and carries no index or source screen.
         */
        fun actionGlobalToSpaServiceCompose(
            propertyCode: kotlin.String,
            spaService: SpaService
        ): NavDirections = NavItineraryDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Both values may be left out, so this action can be built with neither a confirmation
         * number nor a property code.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: kotlin.String? = null,
            propertyCode: kotlin.String? = null
        ): NavDirections = NavItineraryDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavItineraryDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * Takes the same two values as actionGlobalToStayPageFragment, but here both are non-null
         * and have no default.
         */
        fun actionGlobalToVoyageFragment(
            confirmationNumber: kotlin.String,
            propertyCode: kotlin.String
        ): NavDirections = NavItineraryDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
