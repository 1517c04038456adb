/*
 * Gives the search screen its own set of navigation actions, each of which builds a NavDirections
 * by passing its arguments, unchanged and in the same order, to the matching function on
 * NavHomeDirections. No state is kept, so the functions can be called in any order. The only logic
 * added here is the Kotlin default values, which let a caller leave out trailing optional
 * arguments. The returned NavDirections is the type that androidx Navigation's
 * NavController.navigate accepts.
 */
package com.obvavan.mobile.redesign.search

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
 * The private constructor means the class can never be instantiated. Every action is reached
 * through the companion, for example
 * SearchScreenFragmentDirections.actionGlobalToProfileFragment().
 */
public class SearchScreenFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    public fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    public fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    public fun actionGlobalToPrivateJetScreenFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    public fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    public fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    public fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    /**
     * All four identifiers are required Strings passed by position. Swapping propertyId and
     * propertyCode would still compile, so named arguments at call sites keep them straight.
     */
    public fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(
        ownedPropertyId,
        propertyId,
        propertyCode,
        goldenId
    )

    public fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    public fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Both arguments are non-null and required here. The stay page action below takes the same two
     * values as optional and nullable.
     */
    public fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber,
        propertyCode)

    /**
     * Calling this with no arguments forwards null for both confirmationNumber and propertyCode.
     */
    public fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    /**
     * Only url is required. A call such as actionGlobalToBrowserFragment(url) forwards null for
     * title, screenName, propertyCode and chatIntent.
     */
    public fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(
        url,
        title,
        screenName,
        propertyCode,
        chatIntent
    )

    /**
     * When the third argument is left out, the string "none" is forwarded. For example,
     * actionGlobalToThingsToDoFragment(code, number) passes (code, number, "none").
     */
    public fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(
        propertyCode,
        confirmationNumber,
        thingsToDoAutoScroll
    )

    public fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    public fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    /**
     * Every parameter is optional. index defaults to 0, and fromScreen defaults to the
     * four-character text "null", which reaches the callee as a non-null String rather than as
     * Kotlin null.
     */
    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(
        propertyCode,
        spaCategory,
        index,
        spaService,
        fromScreen
    )

    /**
     * This variant requires a non-null propertyCode and SpaService. actionGlobalToSpaService, by
     * contrast, accepts nulls and defaults for the same data.
     */
    public fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService):
        NavDirections = NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode,
        spaService)

    /**
     * This mirrors actionGlobalToSpaService with dining types. index defaults to 0 and fromScreen
     * defaults to the text "null", while the other arguments default to null.
     */
    public fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(
        propertyCode,
        dining,
        index,
        restaurant,
        fromScreen
    )

    /**
     * Unlike actionGlobalToDiningDetail, both arguments must be non-null, and there are no
     * defaults.
     */
    public fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant):
        NavDirections = NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode,
        restaurant)

    /**
     * Both arguments are required and non-null. The notification details object is forwarded
     * as-is, next to the property code.
     */
    public fun actionGlobalToNotificationDetails(notificationDetails:
        ResidenceNotificationDetails, propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    /**
     * propertyCode and subcategory are required. The documents array may be null or left out and
     * is passed through as given, as are the optional ownedPropertyId and documentType.
     */
    public fun actionGlobalToResidenceDocumentsFragment(
      propertyCode: String,
      subcategory: String,
      documents: Array<ResiDocument>? = null,
      ownedPropertyId: String? = null,
      documentType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(
        propertyCode,
        subcategory,
        documents,
        ownedPropertyId,
        documentType
    )

    /**
     * The single PropertySearchType argument is required and forwarded unchanged.
     */
    public fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    /**
     * eventDetails is nullable but has no default, so callers must pass it explicitly, even when
     * it is null. Only eventDetailsId and eventType can be left out, and they default to null.
     */
    public fun actionGlobalToResidenceEventDetailsFragment(
      eventDetails: ResidenceEventDetails?,
      propertyCode: String,
      isChatAvailable: Boolean,
      ownedPropertyId: String,
      eventDetailsId: String? = null,
      eventType: String? = null,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(
        eventDetails,
        propertyCode,
        isChatAvailable,
        ownedPropertyId,
        eventDetailsId,
        eventType
    )
  }
}
