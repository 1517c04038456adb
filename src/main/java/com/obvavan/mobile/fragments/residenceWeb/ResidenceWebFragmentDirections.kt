/*
 * Gathers the navigation actions reachable from the residence web screen and exposes each one as a
 * companion function that returns NavDirections. Each function passes its arguments, unchanged and
 * in the same order, to the matching NavHomeDirections function. The default values declared here
 * let callers omit optional arguments, and those defaults are what reach NavHomeDirections. The
 * arguments are passed by position, so any change to a parameter list here has to stay in step
 * with the NavHomeDirections signature.
 */
package com.obvavan.mobile.fragments.residenceWeb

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
 * The private constructor means no instance can be created; every action is reached through the
 * companion object.
 */
class ResidenceWebFragmentDirections private constructor() {
    companion object {
        /**
         * Only url is required; title, screen name, property code and chat intent default to null
         * and are forwarded as given.
         */
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections {
            return NavHomeDirections.actionGlobalToBrowserFragment(
                url,
                title,
                screenName,
                propertyCode,
                chatIntent
            )
        }

        /**
         * fromScreen defaults to the four-character string "null", not to a null reference, so
         * omitting it still passes a non-null value; index defaults to 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections {
            return NavHomeDirections.actionGlobalToDiningDetail(
                propertyCode,
                dining,
                index,
                restaurant,
                fromScreen
            )
        }

        /**
         * Unlike actionGlobalToDiningDetail, this variant needs both the property code and the
         * restaurant, with no defaults.
         */
        fun actionGlobalToDiningDetailCompose(
            propertyCode: String,
            restaurant: Restaurant
        ): NavDirections {
            return NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)
        }

        /**
         * Argument-free actions like this one just forward the call and return whatever
         * NavHomeDirections builds.
         */
        fun actionGlobalToItineraryFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToItineraryFragment()
        }

        fun actionGlobalToNavBrandCare(): NavDirections {
            return NavHomeDirections.actionGlobalToNavBrandCare()
        }

        /**
         * Both the notification details and the property code are required here.
         */
        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String
        ): NavDirections {
            return NavHomeDirections.actionGlobalToNotificationDetails(
                notificationDetails,
                propertyCode
            )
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

        /**
         * itineraryType is required and has no default, unlike the parameterless
         * actionGlobalToItineraryFragment.
         */
        fun actionGlobalToRedesignItineraryFragment(
            itineraryType: String
        ): NavDirections {
            return NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)
        }

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()
        }

        /**
         * Property code and subcategory are required, while the documents array, owned property id
         * and document type default to null; a null array is forwarded as is.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<ResiDocument>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections {
            return NavHomeDirections.actionGlobalToResidenceDocumentsFragment(
                propertyCode,
                subcategory,
                documents,
                ownedPropertyId,
                documentType
            )
        }

        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly, even as
         * null; eventDetailsId and eventType may be left out and then default to null.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections {
            return NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(
                eventDetails,
                propertyCode,
                isChatAvailable,
                ownedPropertyId,
                eventDetailsId,
                eventType
            )
        }

        /**
         * All four identifiers are required strings, forwarded in the order owned property id,
         * property id, property code, golden id; swapping two of them would still compile but send
         * the wrong ids.
         */
        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections {
            return NavHomeDirections.actionGlobalToResidenceHomeFragment(
                ownedPropertyId,
                propertyId,
                propertyCode,
                goldenId
            )
        }

        fun actionGlobalToSearchHomeFragment(
            propertySearchType: PropertySearchType
        ): NavDirections {
            return NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)
        }

        fun actionGlobalToSettingsFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToSettingsFragment()
        }

        /**
         * Mirrors actionGlobalToDiningDetail: index defaults to 0 and fromScreen to the string
         * "null" rather than a null reference.
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections {
            return NavHomeDirections.actionGlobalToSpaService(
                propertyCode,
                spaCategory,
                index,
                spaService,
                fromScreen
            )
        }

        /**
         * Both the property code and the spa service are required, unlike the all-optional
         * actionGlobalToSpaService.
         */
        fun actionGlobalToSpaServiceCompose(
            propertyCode: String,
            spaService: SpaService
        ): NavDirections {
            return NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)
        }

        /**
         * Both the confirmation number and the property code default to null, so the stay page can
         * be requested with neither.
         */
        fun actionGlobalToStayPageFragment(
            confirmationNumber: String? = null,
            propertyCode: String? = null
        ): NavDirections {
            return NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)
        }

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections {
            return NavHomeDirections.actionGlobalToTermsAndConditionsFragment()
        }

        /**
         * thingsToDoAutoScroll defaults to the string "none" when the caller gives no value.
         */
        fun actionGlobalToThingsToDoFragment(
            propertyCode: String,
            confirmationNumber: String,
            thingsToDoAutoScroll: String = "none"
        ): NavDirections {
            return NavHomeDirections.actionGlobalToThingsToDoFragment(
                propertyCode,
                confirmationNumber,
                thingsToDoAutoScroll
            )
        }

        /**
         * Here the confirmation number comes first and the property code second, the reverse of
         * actionGlobalToThingsToDoFragment; both are required.
         */
        fun actionGlobalToVoyageFragment(
            confirmationNumber: String,
            propertyCode: String
        ): NavDirections {
            return NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
        }
    }
}
