/*
 * Builds the navigation requests offered from the private-retreats vacation screen. One request
 * type is defined here: a data class that holds a property code, a fixed action resource id and a
 * Bundle made from that code. Every other companion function passes its arguments unchanged to the
 * NavHomeDirections function of the same name. Callers never make an instance of the outer class;
 * they call the companion functions, which all return NavDirections.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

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
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails

/**
 * The private constructor means the outer class only groups the nested action type and the
 * companion factories.
 */
class PRChooseVacationFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same propertyCode are equal and hash the same. When no
   * code is given, propertyCode is the empty string, and it is still written into the arguments.
   */
  public data class ActionPrivateRetreatsVacationFragmentToPrivateRetreatsLandingPageFragment(
    public val propertyCode: String = "",
  ) : NavDirections {
    /**
     * This value is the same for every instance, whatever propertyCode holds.
     */
    override public val actionId: Int =
        R.id.action_privateRetreatsVacationFragment_to_privateRetreatsLandingPageFragment

    /**
     * The getter runs on every read and makes a new Bundle each time, so changing a returned
     * Bundle affects neither this object nor later reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the literal text "propertyCode", and the receiving side must read the
        // argument under exactly this spelling.
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * All but the last function forward their arguments in the same order. Each argument is passed
   * on explicitly, so the defaults declared here, not those in NavHomeDirections, decide what an
   * omitted argument becomes.
   */
  public companion object {
    /**
     * Only url is required. Title, screenName, propertyCode and chatIntent default to null and are
     * passed on as null.
     */
    public fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    /**
     * fromScreen defaults to the four-letter text "null", not a null reference, so an omitted
     * fromScreen arrives as that string. index defaults to 0.
     */
    public fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    public fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    public fun actionGlobalToNotificationDetails(notificationDetails:
        ResidenceNotificationDetails, propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    public fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    public fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    public fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    public fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    public fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails accepts null but must be given explicitly. eventDetailsId and eventType may be
     * left out, and then they become null.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?,
        propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String,
        eventDetailsId: String? = null, eventType: String? = null): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    public fun actionGlobalToResidenceHomeFragment(ownedPropertyId: String, propertyId: String,
        propertyCode: String, goldenId: String): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId,
        propertyCode, goldenId)

    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * This uses the same defaults as the dining detail action: index 0 and fromScreen as the text
     * "null".
     */
    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    public fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null,
        propertyCode: String? = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll falls back to the text "none" when omitted. propertyCode and
     * confirmationNumber are required.
     */
    public fun actionGlobalToThingsToDoFragment(propertyCode: String, confirmationNumber: String,
        thingsToDoAutoScroll: String = "none"): NavDirections =
        NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode, confirmationNumber,
        thingsToDoAutoScroll)

    public fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)

    /**
     * This is the one action built here rather than forwarded: it wraps propertyCode, empty by
     * default, in the nested data class above.
     */
    public fun
        actionPrivateRetreatsVacationFragmentToPrivateRetreatsLandingPageFragment(propertyCode:
        String = ""): NavDirections =
        ActionPrivateRetreatsVacationFragmentToPrivateRetreatsLandingPageFragment(propertyCode)
  }
}
