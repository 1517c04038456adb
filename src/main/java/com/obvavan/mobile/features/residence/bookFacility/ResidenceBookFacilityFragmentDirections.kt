/*
 * Hands out navigation targets for the residence facility-booking screen by forwarding each call
 * to the same-named factory on NavHomeDirections and returning its result unchanged. The companion
 * object holds all of the functions, and none of them reads or keeps state. A function only
 * supplies defaults for omitted parameters and passes every argument on in the order it was
 * declared. Any function can be called on its own, in any order. Changing a parameter list here
 * without changing NavHomeDirections will stop this file from compiling.
 */
package com.obvavan.mobile.features.residence.bookFacility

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
 * The private constructor stops anyone from creating an instance, so callers can only reach the
 * functions through the companion object.
 */
class ResidenceBookFacilityFragmentDirections private constructor() {
    /**
     * Being in the companion lets callers write
     * ResidenceBookFacilityFragmentDirections.actionGlobalToX(...) with no instance.
     */
    companion object {
        /**
         * Only url is required. The other four default to null and are forwarded by position, so
         * callers should name them to avoid mixing up the nullable strings.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null,
        ) = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * fromScreen defaults to the four-letter text "null", not a null reference, so omitting it
         * forwards a non-null string. index defaults to 0, and dining and restaurant may both be
         * left null.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null",
        ) = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        /**
         * Unlike actionGlobalToDiningDetail, both arguments here are non-null and have no
         * defaults.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant,
        ) = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        /**
         * This and the other parameterless functions below simply return NavHomeDirections' result
         * for the same name.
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
         * itineraryType has no default, so every caller must supply it.
         */
        fun actionGlobalToRedesignItineraryFragment(itineraryType: String) = NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        fun actionGlobalToRedesignResidenceLandingFragment() = NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        /**
         * The array reference is forwarded as given. Its default is null, not an empty array.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null,
        ) = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)

        /**
         * eventDetails may be null but has no default, so callers must pass it, even as null. Only
         * the last two arguments can be omitted.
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
         * All four arguments are Strings, so swapping two of them still compiles. Keep the order
         * ownedPropertyId, propertyId, propertyCode, goldenId.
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
         * This has the same shape as actionGlobalToDiningDetail, including the text "null" as the
         * default for fromScreen and 0 as the default for index.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null",
        ) = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        fun actionGlobalToSpaServiceCompose(
            propertyCode: String,
            spaService: SpaService,
        ) = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        /**
         * Calling it with no arguments forwards two nulls.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null,
        ) = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToTermsAndConditionsFragment() = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

        /**
         * thingsToDoAutoScroll defaults to the text "none". The first two arguments must be given.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none",
        ) = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)

        /**
         * The order here is confirmationNumber then propertyCode, the reverse of
         * actionGlobalToThingsToDoFragment. Both are Strings, so a swap still compiles.
         */
        fun actionGlobalToVoyageFragment(
            confirmationNumber: String,
            propertyCode: String,
        ) = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
