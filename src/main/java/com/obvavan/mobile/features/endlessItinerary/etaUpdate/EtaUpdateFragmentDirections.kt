/*
 * Exposes the global navigation actions reachable from the ETA update screen as functions that
 * build NavDirections values. Each function passes its arguments, in the same order, to the
 * function of the same name on NavItineraryDirections, so destinations and argument handling come
 * from that shared graph object. A caller gets a NavDirections value and must hand it to a
 * navigation controller, because building it does not navigate. No state is kept between calls.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import androidx.`annotation`.CheckResult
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
 * The private constructor stops instances from being created, so all access goes through the
 * companion object's functions.
 */
class EtaUpdateFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavItineraryDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    /**
     * Every argument is optional. index defaults to 0, and fromScreen defaults to the four-letter
     * string "null", which is not a null reference and compares unequal to null.
     */
    @CheckResult
    fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavItineraryDirections.actionGlobalToDiningDetail(propertyCode, dining,
        index, restaurant, fromScreen)

    /**
     * Unlike actionGlobalToDiningDetail, both arguments here are required and non-null, and no
     * dining, index or source screen is passed.
     */
    @CheckResult
    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavItineraryDirections.actionGlobalToDiningDetailCompose(propertyCode,
        restaurant)

    @CheckResult
    fun actionGlobalToNavBrandCare(): NavDirections =
        NavItineraryDirections.actionGlobalToNavBrandCare()

    @CheckResult
    fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,
        propertyCode: String): NavDirections =
        NavItineraryDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    @CheckResult
    fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToPrivateJetScreenFragment()

    @CheckResult
    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToPrivateRetreatsHomeFragment()

    @CheckResult
    fun actionGlobalToProfileFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToProfileFragment()

    @CheckResult
    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToRedesignGlobalSearchFragment()

    @CheckResult
    fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToRedesignHomeFragment()

    /**
     * itineraryType is a plain String passed through without checks. ItineraryType.fromString maps
     * only the exact text "GuestCalendar" to GuestCalendar and treats every other value as
     * StayItinerary.
     */
    @CheckResult
    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavItineraryDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    @CheckResult
    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * propertyCode and subcategory are required. documents, ownedPropertyId and documentType
     * default to null, so a caller can leave out the document array entirely.
     */
    @CheckResult
    fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavItineraryDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    /**
     * eventDetails is nullable but has no default, so every caller must pass it, even if only as
     * null. Only eventDetailsId and eventType can be left out, and they then default to null.
     */
    @CheckResult
    fun actionGlobalToResidenceEventDetailsFragment(eventDetails: ResidenceEventDetails?,
        propertyCode: String, isChatAvailable: Boolean, ownedPropertyId: String, eventDetailsId:
        String? = null, eventType: String? = null): NavDirections =
        NavItineraryDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * All four identifiers are required, non-null Strings in the order ownedPropertyId,
     * propertyId, propertyCode, goldenId. Because they share one type, swapped arguments still
     * compile.
     */
    @CheckResult
    fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ): NavDirections = NavItineraryDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId,
        propertyId, propertyCode, goldenId)

    @CheckResult
    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavItineraryDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    @CheckResult
    fun actionGlobalToSettingsFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToSettingsFragment()

    /**
     * Works the same way as actionGlobalToDiningDetail: index defaults to 0 and fromScreen
     * defaults to the string "null".
     */
    @CheckResult
    fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavItineraryDirections.actionGlobalToSpaService(propertyCode, spaCategory,
        index, spaService, fromScreen)

    @CheckResult
    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavItineraryDirections.actionGlobalToSpaServiceCompose(propertyCode,
        spaService)

    /**
     * Both values default to null here, while actionGlobalToVoyageFragment requires the same two.
     */
    @CheckResult
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null):
        NavDirections = NavItineraryDirections.actionGlobalToStayPageFragment(confirmationNumber,
        propertyCode)

    @CheckResult
    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavItineraryDirections.actionGlobalToTermsAndConditionsFragment()

    @CheckResult
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavItineraryDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)
  }
}
