/*
 * Builds the Navigation NavDirections objects used to leave the endless itinerary screen. Each
 * private data class pairs one fixed action id with an arguments Bundle that is rebuilt on every
 * read of that property. The companion factories are the only way to get these objects, and they
 * hand them back typed as plain NavDirections. The global actions are not built here; they forward
 * their arguments unchanged to NavItineraryDirections.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.NavItineraryDirections
import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.domain.ChatIntent
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers use only the
 * companion functions.
 */
class EndlessItineraryFragmentDirections private constructor() {
  /**
   * Both arguments are non-null and have no defaults, so callers must supply them.
   */
  private data class ActionEndlessItineraryFragmentToItineraryDetailsFragment(
    public val propertyCode: String,
    public val itineraryId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_endlessItineraryFragment_to_itineraryDetailsFragment

    /**
     * A new Bundle is built on each access, so changes to one returned Bundle do not reach later
     * reads. The receiving side reads each value back by these exact key strings.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("itineraryId", this.itineraryId)
        return result
      }
  }

  /**
   * Both values default to null, and putString still writes each key, storing null, instead of
   * leaving it out.
   */
  private data class ActionEndlessItineraryFragmentToStayPageFragment(
    public val confirmationNumber: String? = null,
    public val propertyCode: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItineraryFragment_to_stayPageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("confirmationNumber", this.confirmationNumber)
        result.putString("propertyCode", this.propertyCode)
        return result
      }
  }

  /**
   * fromScreen defaults to the four-letter text "null", not a null reference, so a receiver that
   * reads it without a caller value gets that string. Because this is a data class, two instances
   * with equal fields compare equal.
   */
  private data class ActionEndlessItineraryToDiningDetail(
    public val propertyCode: String? = null,
    public val dining: Dining? = null,
    public val index: Int = 0,
    public val restaurant: Restaurant? = null,
    public val fromScreen: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItinerary_to_diningDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // The check runs on the class, not the value, so a null dining is still written as null
        // under "dining" when either branch matches. If Dining is neither Parcelable nor
        // Serializable, no "dining" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
          result.putParcelable("dining", this.dining as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Dining::class.java)) {
          result.putSerializable("dining", this.dining as Serializable?)
        }
        // index defaults to 0 and is always written as an Int.
        result.putInt("index", this.index)
        // This uses the same Parcelable-then-Serializable choice as dining; Parcelable wins if
        // Restaurant is both.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putParcelable("restaurant", this.restaurant as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putSerializable("restaurant", this.restaurant as Serializable?)
        }
        result.putString("fromScreen", this.fromScreen)
        return result
      }
  }

  /**
   * This has the same shape and defaults as the dining action, including the "null" text default
   * for fromScreen, but carries spa types under different keys.
   */
  private data class ActionEndlessItineraryToSpaService(
    public val propertyCode: String? = null,
    public val spaCategory: SpaCategory? = null,
    public val index: Int = 0,
    public val spaService: SpaService? = null,
    public val fromScreen: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItinerary_to_spaService

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        // SpaCategory and SpaService each get a Parcelable-first, Serializable-second choice; if a
        // type is neither, its key is left out.
        if (Parcelable::class.java.isAssignableFrom(SpaCategory::class.java)) {
          result.putParcelable("spaCategory", this.spaCategory as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SpaCategory::class.java)) {
          result.putSerializable("spaCategory", this.spaCategory as Serializable?)
        }
        result.putInt("index", this.index)
        if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
          result.putParcelable("spaService", this.spaService as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
          result.putSerializable("spaService", this.spaService as Serializable?)
        }
        result.putString("fromScreen", this.fromScreen)
        return result
      }
  }

  /**
   * thingsToDoAutoScroll defaults to the text "none", so the key is always present with a non-null
   * value.
   */
  private data class ActionEndlessItineraryFragmentToThingsToDoFragment(
    public val propertyCode: String,
    public val confirmationNumber: String,
    public val thingsToDoAutoScroll: String = "none"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItineraryFragment_to_thingsToDoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        result.putString("thingsToDoAutoScroll", this.thingsToDoAutoScroll)
        return result
      }
  }

  /**
   * Both values default to null and are written even when null.
   */
  private data class ActionEndlessItineraryFragmentToReservationDetailFragment(
    public val propertyCode: String? = null,
    public val confirmationNumber: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItineraryFragment_to_reservationDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("propertyCode", this.propertyCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
      }
  }

  companion object {
    /**
     * The global actions only delegate, so this screen reaches shared destinations with the same
     * argument rules that NavItineraryDirections applies.
     */
    public fun actionGlobalToBrowserFragment(
      url: String,
      title: String? = null,
      screenName: String? = null,
      propertyCode: String? = null,
      chatIntent: ChatIntent? = null,
    ): NavDirections = NavItineraryDirections.actionGlobalToBrowserFragment(url, title, screenName, propertyCode, chatIntent)


    /**
     * These defaults mirror the local dining action, including the "null" string for fromScreen.
     */
    public fun actionGlobalToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavItineraryDirections.actionGlobalToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

    public fun actionGlobalToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections = NavItineraryDirections.actionGlobalToSpaService(propertyCode, spaCategory, index, spaService, fromScreen)

    /**
     * The factory returns the private class typed as NavDirections, so callers can read only
     * actionId and arguments.
     */
    public fun actionEndlessItineraryFragmentToItineraryDetailsFragment(propertyCode: String,
        itineraryId: String): NavDirections =
        ActionEndlessItineraryFragmentToItineraryDetailsFragment(propertyCode, itineraryId)

    public fun actionEndlessItineraryFragmentToStayPageFragment(confirmationNumber: String? = null,
        propertyCode: String? = null): NavDirections =
        ActionEndlessItineraryFragmentToStayPageFragment(confirmationNumber, propertyCode)

    /**
     * The defaults here repeat the data class defaults, so calling with no arguments yields null
     * objects, index 0 and fromScreen "null".
     */
    public fun actionEndlessItineraryToDiningDetail(
      propertyCode: String? = null,
      dining: Dining? = null,
      index: Int = 0,
      restaurant: Restaurant? = null,
      fromScreen: String? = "null",
    ): NavDirections =
        ActionEndlessItineraryToDiningDetail(propertyCode, dining, index, restaurant, fromScreen)

    public fun actionEndlessItineraryToSpaService(
      propertyCode: String? = null,
      spaCategory: SpaCategory? = null,
      index: Int = 0,
      spaService: SpaService? = null,
      fromScreen: String? = "null",
    ): NavDirections =
        ActionEndlessItineraryToSpaService(propertyCode, spaCategory, index, spaService,
        fromScreen)

    /**
     * propertyCode and confirmationNumber are required; only the auto-scroll value may be left
     * out.
     */
    public fun actionEndlessItineraryFragmentToThingsToDoFragment(
      propertyCode: String,
      confirmationNumber: String,
      thingsToDoAutoScroll: String = "none",
    ): NavDirections =
        ActionEndlessItineraryFragmentToThingsToDoFragment(propertyCode, confirmationNumber,
        thingsToDoAutoScroll)

    /**
     * With no arguments this gives a direction whose two keys are both stored as null.
     */
    public fun
        actionEndlessItineraryFragmentToReservationDetailFragment(propertyCode: String? = null,
        confirmationNumber: String? = null): NavDirections =
        ActionEndlessItineraryFragmentToReservationDetailFragment(propertyCode, confirmationNumber)
  }
}
