/*
 * Builds navigation requests for the in-room dining preference screen by forwarding each call to
 * the same-named factory on NavItineraryDirections, passing the arguments in order and returning
 * its NavDirections untouched. The functions hold no state and may be called in any order. Unlike
 * ResidenceLegalModalFragmentDirections, this class has no actionGlobalToItineraryFragment or
 * actionGlobalToThingsToDoFragment. Because defaults are declared here, omitted arguments carry
 * this class's values into NavItineraryDirections.
 */
package com.obvavan.mobile.features.ird.preference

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
 * The constructor is private, so this class is used only through its companion functions.
 */
class IrdPreferenceFragmentDirections private constructor() {
    companion object {
        /**
         * url is the one mandatory argument. title, screenName, propertyCode and chatIntent are
         * forwarded as null unless given.
         */
        fun actionGlobalToBrowserFragment(
            url: String, title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections =
            NavItineraryDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)
        
        /**
         * index falls back to 0. fromScreen falls back to the literal text "null", so omitting it
         * forwards a four-letter String, while passing null forwards an actual null.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections =
            NavItineraryDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)
        
        /**
         * Requires a non-null propertyCode and Restaurant, with no defaults, in contrast to the
         * all-optional dining factory above.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant
        ): NavDirections =
            NavItineraryDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)
        
        fun actionGlobalToNavBrandCare(): NavDirections =
            NavItineraryDirections.actionGlobalToNavBrandCare()
        
        /**
         * notificationDetails and propertyCode are both non-null, so the compiler rejects nullable
         * values here.
         */
        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String): NavDirections =
            NavItineraryDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)
        
        fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToPrivateJetScreenFragment()
        
        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToPrivateRetreatsHomeFragment()
        
        fun actionGlobalToProfileFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToProfileFragment()
        
        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignGlobalSearchFragment()
        
        fun actionGlobalToRedesignHomeFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignHomeFragment()
        
        /**
         * The itineraryType String is forwarded exactly as given, with no default and no
         * validation.
         */
        fun actionGlobalToRedesignItineraryFragment(
            itineraryType: String
        ): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignItineraryFragment(itineraryType)
        
        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToRedesignResidenceLandingFragment()
        
        /**
         * Only propertyCode and subcategory are mandatory. The documents array and the two
         * remaining Strings forward null when omitted.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections =
            NavItineraryDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)
        
        /**
         * eventDetails accepts null but must still be written at the call site because it has no
         * default. The trailing eventDetailsId and eventType are optional.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections =
            NavItineraryDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
        
        /**
         * Four same-typed String parameters go through positionally, so an argument mix-up
         * compiles silently. Named arguments avoid that.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections =
            NavItineraryDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)
        
        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
            NavItineraryDirections.actionGlobalToSearchHomeFragment(propertySearchType)
        
        fun actionGlobalToSettingsFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToSettingsFragment()
        
        /**
         * Spa counterpart of the dining factory: omitted index becomes 0, and omitted fromScreen
         * becomes the text "null".
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections =
            NavItineraryDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)
        
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections =
            NavItineraryDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)
        
        /**
         * Either value may be left out. With no arguments, both confirmationNumber and
         * propertyCode are forwarded as null.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null
        ): NavDirections =
            NavItineraryDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)
        
        fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
            NavItineraryDirections.actionGlobalToTermsAndConditionsFragment()
        
        /**
         * Takes confirmationNumber first and propertyCode second, the opposite of
         * actionGlobalToResidenceDocumentsFragment and most other factories here. Both are
         * Strings, so the order is not checked by the compiler.
         */
        fun actionGlobalToVoyageFragment(
            confirmationNumber: String,
            propertyCode: String
        ): NavDirections =
            NavItineraryDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
    }
}
