/*
 * Exposes the app's global navigation actions for the spa treatment Compose screen. Each function
 * forwards its arguments unchanged, and in the same order, to the NavHomeDirections function of
 * the same name and returns that NavDirections. Nothing is stored and no call order is required.
 * An argument the caller omits reaches NavHomeDirections as the default written in this file.
 */
package com.obvavan.mobile.fragments.spa.details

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
 * The private constructor means the class is never instantiated. All access goes through the
 * companion, for example SpaTreatmentComposeFragmentDirections.actionGlobalToSettingsFragment().
 */
class SpaTreatmentComposeFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required. title, screenName, propertyCode and chatIntent default to null and
         * are passed on as null when omitted.
         */
        fun actionGlobalToBrowserFragment(url: String, title: String? = null, screenName: String? = null, propertyCode: String? = null, chatIntent: ChatIntent? = null): NavDirections {
            return NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)
        }

        /**
         * fromScreen defaults to the four-character text "null", not a null reference, so the
         * receiver gets a non-null string when the caller omits it. index defaults to 0, and
         * dining and restaurant default to null.
         */
        fun actionGlobalToDiningDetail(propertyCode: String? = null, dining: Dining? = null, index: Int = 0, restaurant: Restaurant? = null, fromScreen: String? = "null"): NavDirections {
            return NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)
        }

        /**
         * Unlike actionGlobalToDiningDetail, both arguments here are non-null and have no default,
         * so this action always carries a property code and a restaurant.
         */
        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections {
            return NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)
        }

        fun actionGlobalToItineraryFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToItineraryFragment()
        }

        fun actionGlobalToNavBrandCare(): NavDirections {
            return NavHomeDirections.actionGlobalToNavBrandCare()
        }

        fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails, propertyCode: String): NavDirections {
            return NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)
        }

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToPrivateJetScreenFragment()
        }

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()
        }

        fun actionGlobalToProfileFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToProfileFragment()
        }

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()
        }

        fun actionGlobalToRedesignHomeFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToRedesignHomeFragment()
        }

        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections {
            return NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)
        }

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()
        }

        /**
         * propertyCode and subcategory are required. documents is an Array rather than a List, and
         * it defaults to null, as do ownedPropertyId and documentType.
         */
        fun actionGlobalToResidenceDocumentsFragment(propertyCode: String, subcategory: String, documents: Array<ResiDocument>? = null, ownedPropertyId: String? = null, documentType: String? = null): NavDirections {
            return NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode, subcategory, documents, ownedPropertyId, documentType)
        }

        /**
         * eventDetails may be null but has no default, so callers must pass it explicitly even
         * when it is null. propertyCode, isChatAvailable and ownedPropertyId are also required.
         */
        fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?, propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId: String? = null, eventType: String? = null): NavDirections {
            return NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)
        }

        /**
         * All four identifiers are required strings, passed in the order ownedPropertyId,
         * propertyId, propertyCode, goldenId. Because all four are String, swapping two of them
         * still compiles.
         */
        fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String, propertyCode: String, goldenId: String): NavDirections {
            return NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)
        }

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections {
            return NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)
        }

        fun actionGlobalToSettingsFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToSettingsFragment()
        }

        /**
         * Same shape as actionGlobalToDiningDetail, with SpaCategory and SpaService in place of
         * Dining and Restaurant. It keeps the index default of 0 and the text "null" default for
         * fromScreen.
         */
        fun actionGlobalToSpaService(propertyCode: String? = null, spaCategory: SpaCategory? = null, index: Int = 0, spaService: SpaService? = null, fromScreen: String? = "null"): NavDirections {
            return NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)
        }

        /**
         * Requires a non-null propertyCode and spaService, unlike actionGlobalToSpaService, where
         * both may be omitted.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections {
            return NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)
        }

        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections {
            return NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)
        }

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToTermsAndConditionsFragment()
        }

        /**
         * thingsToDoAutoScroll defaults to the text "none" when omitted. propertyCode and
         * confirmationNumber have no default.
         */
        fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String, thingsToDoAutoScroll: String = "none"): NavDirections {
            return NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber, thingsToDoAutoScroll)
        }

        /**
         * Takes confirmationNumber first and propertyCode second, the reverse of
         * actionGlobalToThingsToDoFragment. Both are String, so mixing up the order compiles
         * without error.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections {
            return NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
        }
    }
}
