/*
 * Gives the make-request screen a set of navigation targets, each one a companion function that
 * hands its arguments unchanged, in the same order, to the same-named function on
 * NavHomeDirections. Each returns whatever NavDirections that call builds. The functions keep no
 * state and don't depend on each other, so they can be called in any order. Default values here
 * are what callers get when they leave an argument out, so changing a default changes every caller
 * that relies on it.
 */
package com.obvavan.mobile.features.makeRequest.presentation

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
 * The private constructor means no instance can be made. The functions are reached only through
 * the companion, as MakeRequestFragmentDirections.actionGlobalToX(...).
 */
class MakeRequestFragmentDirections private constructor() {
  companion object {
    /**
     * Only url is required. The other four default to null and are passed on as they are, so a
     * call with just a url sends four nulls.
     */
    fun actionGlobalToBrowserFragment(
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
        chatIntent)

    /**
     * Every argument is optional. index defaults to 0, and fromScreen defaults to the four-letter
     * text "null", not a null reference. Code that checks fromScreen == null will not match that
     * default.
     */
    fun actionGlobalToDiningDetail(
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
        fromScreen)

    /**
     * Unlike the builder above, this one needs a non-null propertyCode and Restaurant and takes
     * nothing else.
     */
    fun actionGlobalToDiningDetailCompose(propertyCode: String, restaurant: Restaurant): NavDirections =
        NavHomeDirections.actionGlobalToDiningDetailCompose(propertyCode, restaurant)

    fun actionGlobalToItineraryFragment(): NavDirections = NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToNavBrandCare(): NavDirections = NavHomeDirections.actionGlobalToNavBrandCare()

    /**
     * Both arguments are required and are passed in the order details, then property code.
     */
    fun actionGlobalToNotificationDetails(notificationDetails: ResidenceNotificationDetails,
        propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails, propertyCode)

    fun actionGlobalToPrivateJetScreenFragment(): NavDirections = NavHomeDirections.actionGlobalToPrivateJetScreenFragment()

    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    fun actionGlobalToProfileFragment(): NavDirections = NavHomeDirections.actionGlobalToProfileFragment()

    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    fun actionGlobalToRedesignHomeFragment(): NavDirections = NavHomeDirections.actionGlobalToRedesignHomeFragment()

    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    /**
     * propertyCode and subcategory are required Strings. The document array, owned-property id and
     * document type default to null.
     */
    fun actionGlobalToResidenceDocumentsFragment(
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
        documentType)

    /**
     * eventDetails can be null but has no default, so every caller must pass it, even if only as
     * null. The two trailing ids default to null.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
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
        eventType)

    /**
     * All four parameters are Strings with no defaults. Swapping two of them still compiles, so
     * named arguments guard against passing ids in the wrong slot.
     */
    fun actionGlobalToResidenceHomeFragment(
      ownedPropertyId: String,
      propertyId: String,
      propertyCode: String,
      goldenId: String,
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceHomeFragment(
        ownedPropertyId,
        propertyId,
        propertyCode,
        goldenId)

    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
        NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    fun actionGlobalToSettingsFragment(): NavDirections = NavHomeDirections.actionGlobalToSettingsFragment()

    /**
     * Has the same shape and defaults as the dining builder: index 0 and fromScreen as the text
     * "null".
     */
    fun actionGlobalToSpaService(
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
        fromScreen)

    fun actionGlobalToSpaServiceCompose(propertyCode: String, spaService: SpaService): NavDirections =
        NavHomeDirections.actionGlobalToSpaServiceCompose(propertyCode, spaService)

    /**
     * Both values default to null, so it can be called with no arguments at all.
     */
    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String? = null): NavDirections
        = NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    /**
     * thingsToDoAutoScroll defaults to the text "none" when the caller doesn't pick a scroll
     * target.
     */
    fun actionGlobalToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(
        propertyCode,
        confirmationNumber, thingsToDoAutoScroll)

    /**
     * The confirmation number comes first here, while the things-to-do builder takes propertyCode
     * first. Both are Strings, so passing them in the wrong order is not caught by the compiler.
     */
    fun actionGlobalToVoyageFragment(confirmationNumber: String, propertyCode: String): NavDirections =
        NavHomeDirections.actionGlobalToVoyageFragment(confirmationNumber, propertyCode)
  }
}
