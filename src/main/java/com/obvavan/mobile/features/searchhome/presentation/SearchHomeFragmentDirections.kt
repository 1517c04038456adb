/*
 * Builds the navigation actions that can be taken from the search home screen, each returned as a
 * NavDirections value that pairs an action id with its arguments. Only one action is built
 * locally, as a data class whose arguments Bundle holds a property code. Every other method passes
 * its parameters unchanged to the matching method on NavHomeDirections, so the global actions can
 * be reached from this screen under the same names. The methods share no state and can be called
 * in any order.
 */
package com.obvavan.mobile.features.searchhome.presentation

import android.os.Bundle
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
 * The private constructor stops instances from being made, so callers can only use the companion
 * methods.
 */
public class SearchHomeFragmentDirections private constructor() {
  public companion object {
    /**
     * If the caller leaves out propertyCode, the empty string is used and still stored in the
     * arguments Bundle, so the key is always there.
     */
    public fun actionSearchHomeFragmentToPrivateRetreatsLandingPageFragment(propertyCode: String =
        ""): NavDirections =
        ActionSearchHomeFragmentToPrivateRetreatsLandingPageFragment(propertyCode)

    public fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    /**
     * Like the other global actions below, this returns exactly what the NavHomeDirections method
     * returns, with the same arguments in the same order.
     */
    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
        NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    public fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    public fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    public fun actionGlobalToNotificationDetails(
      notificationDetails: ResidenceNotificationDetails,
      propertyCode: String
    ): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails,
        propertyCode)

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * eventDetails may be null, and the last two values default to null, so a caller can give only
     * the ids and the chat flag.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails,
        propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * documents, ownedPropertyId and documentType default to null; propertyCode and subcategory
     * must always be supplied.
     */
    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    public fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    public fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId,
        propertyId, propertyCode, goldenId)

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    public fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Both values are optional, so calling with no arguments passes two nulls through.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    public fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)

    /**
     * The fromScreen default is the four-character text "null", not a null reference, so a caller
     * that leaves it out passes a non-null string; index defaults to 0.
     */
    public fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    /**
     * Uses the same defaults as the dining action above, including the "null" text for fromScreen
     * and an index of 0.
     */
    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    /**
     * Unlike the dining action above, both values are required and non-null here.
     */
    public fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    public fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * If thingsToDoAutoScroll is left out, the text "none" is passed on.
     */
    public fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none"
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode,
        confirmationNumber, thingsToDoAutoScroll)
  }

  /**
   * Being a data class, two instances with the same propertyCode are equal and have the same hash
   * code.
   */
  public data class ActionSearchHomeFragmentToPrivateRetreatsLandingPageFragment(
    public val propertyCode: String = ""
  ) : NavDirections {
    /**
     * The id is fixed for every instance; only the arguments differ between instances.
     */
    public override val actionId: Int =
        R.id.action_searchHomeFragment_to_privateRetreatsLandingPageFragment

    /**
     * The getter runs on every read, so each access builds a new Bundle.
     */
    public override val arguments: Bundle
      get() {
        // Because the Bundle is new each time, changing a returned Bundle does not change what
        // later reads return.
        val result = Bundle()
        // For example, a propertyCode of "ABC" gives a Bundle with a single string entry under the
        // key "propertyCode" holding "ABC".
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }
}
