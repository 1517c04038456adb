/*
 * Builds the navigation actions that leave the home screen, each as a NavDirections value pairing
 * an action ID with an argument Bundle. Four private data classes cover the home-local actions
 * that carry arguments, and each builds its Bundle from its fields whenever `arguments` is read.
 * The companion object is the only way to get these values. Its functions construct those classes,
 * wrap argument-free local actions in ActionOnlyNavDirections, or hand global actions straight to
 * NavHomeDirections with the parameters unchanged.
 */
package com.obvavan.mobile.features.home.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and only its companion functions
 * are called.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both fields default to null, so a trip action can be built with neither value. Being a data
   * class, two instances with equal fields compare equal.
   */
  private data class ActionHomeFragmentToTripFragment(
    val confirmationNumber: String? = null,
    val propertyCode: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_tripFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of `arguments`, so changing it does not change
        // this object. A null field is still written under its key as a null entry rather than
        // being left out.
        val result = Bundle()
        result.putString("confirmationNumber", this.confirmationNumber)
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  private data class ActionHomeFragmentToSearchHomeFragment(
    val propertySearchType: PropertySearchType
  ) : NavDirections {
    /**
     * The action ID is fixed per class and does not depend on the argument value.
     */
    override val actionId: Int = R.id.action_homeFragment_to_searchHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime value, so every instance takes
        // the same branch. Parcelable is tested first, so a type implementing both interfaces is
        // stored as a Parcelable. A Kotlin enum is Serializable and falls to the second branch.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putParcelable("propertySearchType", this.propertySearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          result.putSerializable("propertySearchType", this.propertySearchType as Serializable)
        } else {
          // This throws only when `arguments` is read, not when the action is built, so a bad
          // argument type surfaces at navigation time.
          throw UnsupportedOperationException(PropertySearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeFragmentToResidenceUnitsFragment(
    val propertyCode: String? = null
  ) : NavDirections {
    /**
     * The only argument is propertyCode, which may be null and is then stored under its key as
     * null.
     */
    override val actionId: Int = R.id.action_homeFragment_to_residenceUnitsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * All four parameters are non-null Strings of the same type, so arguments passed in the wrong
   * order still compile. The companion factory keeps this same order.
   */
  private data class ActionHomeFragmentToResidenceHomeFragment(
    val ownedPropertyId: String,
    val propertyId: String,
    val propertyCode: String,
    val goldenId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_residenceHomeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ownedPropertyId", this.ownedPropertyId)
        result.putString("propertyId", this.propertyId)
        result.putString("propertyCode", this.propertyCode)
        result.putString("goldenId", this.goldenId)
        return result
      }
  }

  companion object {
    /**
     * Either argument may be omitted, for example actionHomeFragmentToTripFragment(propertyCode =
     * code) leaves confirmationNumber null in the Bundle.
     */
    fun actionHomeFragmentToTripFragment(confirmationNumber: String? = null, propertyCode: String?
        = null): NavDirections = ActionHomeFragmentToTripFragment(confirmationNumber,
        propertyCode)

    fun actionHomeFragmentToSearchHomeFragment(propertySearchType: PropertySearchType):
        NavDirections = ActionHomeFragmentToSearchHomeFragment(propertySearchType)

    /**
     * ActionOnlyNavDirections carries only the action ID, and its arguments are an empty Bundle,
     * so no data reaches the destination.
     */
    fun actionHomeFragmentToPrivateRetreatsHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_privateRetreatsHomeFragment)

    fun actionHomeFragmentToNavFitness(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_fitness)

    fun actionHomeFragmentToResidenceUnitsFragment(propertyCode: String? = null): NavDirections =
        ActionHomeFragmentToResidenceUnitsFragment(propertyCode)

    fun actionHomeFragmentToResidenceHomeFragment(
        ownedPropertyId: String,
        propertyId: String,
        propertyCode: String,
        goldenId: String
    ): NavDirections = ActionHomeFragmentToResidenceHomeFragment(ownedPropertyId, propertyId,
        propertyCode, goldenId)

    fun actionHomeFragmentToNavBrandCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_brand_care)

    /**
     * The global actions from here to the end delegate to NavHomeDirections with parameters in the
     * same order. The defaults declared here are the ones callers of this object get.
     */
    fun actionGlobalToBrowserFragment(
        url: String,
        title: String? = null,
        screenName: String? = null,
        propertyCode: String? = null,
        chatIntent: ChatIntent? = null
    ): NavDirections = NavHomeDirections.actionGlobalToBrowserFragment(url, title, screenName,
        propertyCode, chatIntent)

    fun actionGlobalToNotificationDetails(
        notificationDetails: ResidenceNotificationDetails,
        propertyCode: String
    ): NavDirections = NavHomeDirections.actionGlobalToNotificationDetails(notificationDetails,
        propertyCode)

    /**
     * eventDetails may be null while propertyCode, isChatAvailable and ownedPropertyId are
     * required. The last two may be left at null when eventDetails is supplied.
     */
    fun actionGlobalToResidenceEventDetailsFragment(
        eventDetails: ResidenceEventDetails?,
        propertyCode: String,
        isChatAvailable: Boolean,
        ownedPropertyId: String,
        eventDetailsId: String? = null,
        eventType: String? = null
    ): NavDirections =
        NavHomeDirections.actionGlobalToResidenceEventDetailsFragment(eventDetails, propertyCode,
        isChatAvailable, ownedPropertyId, eventDetailsId, eventType)

    /**
     * documents is an Array of ResiDocument and may be null, while propertyCode and subcategory
     * must be given.
     */
    fun actionGlobalToResidenceDocumentsFragment(
        propertyCode: String,
        subcategory: String,
        documents: Array<ResiDocument>? = null,
        ownedPropertyId: String? = null,
        documentType: String? = null
    ): NavDirections = NavHomeDirections.actionGlobalToResidenceDocumentsFragment(propertyCode,
        subcategory, documents, ownedPropertyId, documentType)

    fun actionGlobalToProfileFragment(): NavDirections =
        NavHomeDirections.actionGlobalToProfileFragment()

    fun actionGlobalToSettingsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToSettingsFragment()

    fun actionGlobalToNavBrandCare(): NavDirections =
        NavHomeDirections.actionGlobalToNavBrandCare()

    fun actionGlobalToTermsAndConditionsFragment(): NavDirections =
        NavHomeDirections.actionGlobalToTermsAndConditionsFragment()

    fun actionGlobalToRedesignHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignHomeFragment()

    fun actionGlobalToRedesignResidenceLandingFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignResidenceLandingFragment()

    fun actionGlobalToRedesignItineraryFragment(itineraryType: String): NavDirections =
        NavHomeDirections.actionGlobalToRedesignItineraryFragment(itineraryType)

    fun actionGlobalToRedesignGlobalSearchFragment(): NavDirections =
        NavHomeDirections.actionGlobalToRedesignGlobalSearchFragment()

    /**
     * This has the same parameters as actionHomeFragmentToResidenceHomeFragment, but its action ID
     * comes from NavHomeDirections rather than R.id.action_homeFragment_to_residenceHomeFragment.
     */
    fun actionGlobalToResidenceHomeFragment(
        ownedPropertyId: String,
        propertyId: String,
        propertyCode: String,
        goldenId: String
    ): NavDirections =
        NavHomeDirections.actionGlobalToResidenceHomeFragment(ownedPropertyId, propertyId,
        propertyCode, goldenId)

    /**
     * This goes through NavHomeDirections, unlike the home-local search action above, so
     * PropertySearchType storage is handled there.
     */
    fun actionGlobalToSearchHomeFragment(propertySearchType: PropertySearchType): NavDirections =
        NavHomeDirections.actionGlobalToSearchHomeFragment(propertySearchType)

    fun actionGlobalToPrivateRetreatsHomeFragment(): NavDirections =
        NavHomeDirections.actionGlobalToPrivateRetreatsHomeFragment()

    fun actionGlobalToItineraryFragment(): NavDirections =
        NavHomeDirections.actionGlobalToItineraryFragment()

    fun actionGlobalToTripFragment(confirmationNumber: String? = null, propertyCode: String? =
        null): NavDirections = NavHomeDirections.actionGlobalToTripFragment(confirmationNumber,
        propertyCode)

    fun actionGlobalToStayPageFragment(confirmationNumber: String? = null, propertyCode: String?
        = null): NavDirections =
        NavHomeDirections.actionGlobalToStayPageFragment(confirmationNumber, propertyCode)

    /**
     * thingsToDoAutoScroll defaults to the string "none" when omitted, while both identifiers are
     * required.
     */
    fun actionGlobalToThingsToDoFragment(
        propertyCode: String,
        confirmationNumber: String,
        thingsToDoAutoScroll: String = "none"
    ): NavDirections = NavHomeDirections.actionGlobalToThingsToDoFragment(propertyCode,
        confirmationNumber, thingsToDoAutoScroll)

    /**
     * Every parameter has a default, so a spa action can be built with no arguments. index
     * defaults to 0, and fromScreen defaults to the four-letter string "null" rather than a null
     * reference, so the receiver gets a non-null value unless the caller passes null explicitly.
     */
    fun actionGlobalToSpaService(
        propertyCode: String? = null,
        spaCategory: SpaCategory? = null,
        index: Int = 0,
        spaService: SpaService? = null,
        fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToSpaService(propertyCode, spaCategory, index,
        spaService, fromScreen)

    /**
     * This follows the same shape as actionGlobalToSpaService, with Dining and Restaurant in place
     * of SpaCategory and SpaService. index defaults to 0 and fromScreen to the string "null".
     */
    fun actionGlobalToDiningDetail(
        propertyCode: String? = null,
        dining: Dining? = null,
        index: Int = 0,
        restaurant: Restaurant? = null,
        fromScreen: String? = "null"
    ): NavDirections = NavHomeDirections.actionGlobalToDiningDetail(propertyCode, dining, index,
        restaurant, fromScreen)
  }
}
