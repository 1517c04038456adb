/*
 * Builds the NavDirections for the itinerary graph's global actions. Only the activity-details
 * action has its own class here. Its arguments getter packs the itinerary arguments into a Bundle
 * when navigation reads it, and its equals, hashCode and toString depend on that single value.
 * Every other factory passes its parameters unchanged to NavHomeDirections, so those action ids
 * and argument keys come from there.
 */
package com.obvavan.mobile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsArguments
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * Abstract with only a nested class and a companion, so it acts as a namespace and cannot be
 * instantiated.
 */
abstract class NavItineraryDirections {
    /**
     * Holds the Itinerary case of ActivityDetailsArguments for the action to the activity details
     * screen.
     */
    class ActionGlobalToActivityDetailsFragment(
        val activityDetailsArguments: ActivityDetailsArguments.Itinerary
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_activityDetailsFragment

        /**
         * Built afresh on each read, under the key activityDetailsArguments. The type test is made
         * on the ActivityDetailsArguments class, not the value's runtime class, and Parcelable is
         * tried first, so a type that is both goes in as a Parcelable.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    Parcelable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java) ->
                        result.putParcelable("activityDetailsArguments", this.activityDetailsArguments as Parcelable)
                    // If the class is neither, reading arguments throws
                    // UnsupportedOperationException, so the failure appears when navigation reads
                    // the bundle, not when the action is built.
                    Serializable::class.java.isAssignableFrom(ActivityDetailsArguments::class.java) ->
                        result.putSerializable("activityDetailsArguments", this.activityDetailsArguments as Serializable)
                    else -> throw UnsupportedOperationException(
                        ActivityDetailsArguments::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Two actions are equal when their arguments are equal, so equal inputs give
         * interchangeable actions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalToActivityDetailsFragment) return false
            if (this.activityDetailsArguments != other.activityDetailsArguments) return false
            return true
        }

        /**
         * Uses only the argument's hash, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            return activityDetailsArguments.hashCode()
        }

        override fun toString(): String {
            return "ActionGlobalToActivityDetailsFragment(activityDetailsArguments=$activityDetailsArguments)"
        }
    }

    companion object {
        /**
         * Returns the NavDirections type, so callers don't depend on the concrete class.
         */
        fun actionGlobalToActivityDetailsFragment(activityDetailsArguments: ActivityDetailsArguments.Itinerary): NavDirections =
            ActionGlobalToActivityDetailsFragment(activityDetailsArguments)

        // The itinerary graph repeats nav_home's global actions, so these build the same actions.
        fun actionGlobalToBrowserFragment(
            url: String,
            title: String? = null,
            screenName: String? = null,
            propertyCode: String? = null,
            chatIntent: ChatIntent? = null
        ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)

        /**
         * Each value is passed through as given. fromScreen defaults to the four-letter text
         * "null", not to a null reference, and index defaults to 0.
         */
        fun actionGlobalToDiningDetail(
            propertyCode: String? = null,
            dining: Dining? = null,
            index: Int = 0,
            restaurant: Restaurant? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

        fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections =
            NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

        /**
         * Has the same defaults as the dining variant: index 0 and fromScreen set to the text
         * "null".
         */
        fun actionGlobalToSpaService(
            propertyCode: String? = null,
            spaCategory: SpaCategory? = null,
            index: Int = 0,
            spaService: SpaService? = null,
            fromScreen: String? = "null"
        ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

        /**
         * The compose variants need a non-null property code and item, unlike the older dining and
         * spa actions with their nullable defaults.
         */
        fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections =
            NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

        fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections =
            NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

        /**
         * Both codes are required here, while the stay-page action above lets both be null.
         */
        fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections =
            NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)

        fun actionGlobalToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)

        /**
         * documents may be any Parcelable array or null; only propertyCode and subcategory have no
         * default.
         */
        fun actionGlobalToResidenceDocumentsFragment(
            propertyCode: String,
            subcategory: String,
            documents: Array<out Parcelable>? = null,
            ownedPropertyId: String? = null,
            documentType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(
            propertyCode, subcategory, documents, ownedPropertyId, documentType
        )

        /**
         * eventDetails is nullable but has no default, so callers must pass it explicitly, even
         * when it is null; eventDetailsId and eventType default to null.
         */
        fun actionGlobalToResidenceEventDetailsFragment(
            eventDetails: ResidenceEventDetails?,
            propertyCode: String,
            isChatAvailable: Boolean,
            ownedPropertyId: String,
            eventDetailsId: String? = null,
            eventType: String? = null
        ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(
            eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType
        )

        fun actionGlobalToNotificationDetails(
            notificationDetails: ResidenceNotificationDetails,
            propertyCode: String
        ): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

        fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
            NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

        fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
            NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

        /**
         * These parameterless actions add no arguments here; each only returns what
         * NavHomeDirections builds.
         */
        fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

        fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

        fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

        fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

        fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

        fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

        fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
            NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

        fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

        fun actionGlobalToTermsAndConditionsFragment(): NavDirections = NavHomeDirections.actionGlobalToTermsAndConditionsFragment()
    }
}
