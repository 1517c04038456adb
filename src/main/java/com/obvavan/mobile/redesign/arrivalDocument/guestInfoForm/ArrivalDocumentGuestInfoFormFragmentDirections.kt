/*
 * Exposes global navigation actions for the arrival-document guest info form by forwarding each
 * call, with its arguments unchanged and in the same order, to the matching function on
 * NavHomeDirections and returning the NavDirections that function builds. Nothing here holds
 * state, and no function adds logic beyond the forwarding. Because arguments are passed by
 * position, each parameter list must stay in step with the NavHomeDirections function it calls, or
 * values of the same type would silently land in the wrong slot.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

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
 * The private constructor blocks instances, so every action is reached only through the companion
 * object, for example
 * ArrivalDocumentGuestInfoFormFragmentDirections.actionGlobalToProfileFragment().
 */
public class ArrivalDocumentGuestInfoFormFragmentDirections private constructor() {
  public companion object {
    /**
     * Only url is required; title, screenName, propertyCode and chatIntent default to null and are
     * forwarded as null when omitted.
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
     * Takes a non-null property code and restaurant, unlike actionGlobalToDiningDetail below,
     * where every argument is optional.
     */
    public fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode,
        restaurant)

    /**
     * fromScreen defaults to the text "null", a four-character string rather than a null
     * reference, so omitting it forwards that string; index defaults to 0.
     */
    public fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    public fun actionGlobalToNotificationDetails(notificationDetails:
        ResidenceNotificationDetails, propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails,
        propertyCode)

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

    /**
     * documents is an Array rather than a List, so callers holding a List must convert it first;
     * this function passes the array reference on without copying it.
     */
    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails has no default even though it is nullable, so callers must pass it explicitly,
     * as null if they have none.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails,
        propertyCode, isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four ids are required Strings, so swapping two of them at a call site still compiles;
     * named arguments at the call site keep them apart.
     */
    public fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId,
        propertyId, propertyCode, goldenId)

    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    public fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Follows the same defaults as actionGlobalToDiningDetail: index is 0 and fromScreen is the
     * string "null".
     */
    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    /**
     * Both arguments may be omitted, giving a call that forwards two nulls.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? =
        null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber,
        propertyCode)

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll defaults to the string "none" when the caller leaves it out.
     */
    public fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode,
        confirmationNumber, thingsToDoAutoScroll)

    public fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)
  }
}
