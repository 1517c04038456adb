/*
 * Describes each navigation action out of the endless itinerary screen as a NavDirections object
 * that pairs a fixed action id with the arguments to send. A caller gets an instance from a
 * companion factory and hands it to a NavController, which reads actionId and then arguments. The
 * arguments getter builds a new Bundle on every read, under keys that must match the destination's
 * declared argument names. The dining and spa actions add fixed extras that the caller cannot set:
 * a null item, index 0 and a fromScreen tag. equals and hashCode compare the constructor values,
 * so two directions built from the same values are interchangeable.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoArgumentsModel
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class EndlessItineraryComposeFragmentDirections {
  /**
   * Opens the stay page. Both values may be null, and putString stores a null String under its key
   * rather than skipping the key.
   */
  public class ActionEndlessItineraryFragmentToStayPageFragment(
    public val confirmationNumber: String?,
    public val propertyCode: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_endlessItineraryFragment_to_stayPageFragment

    /**
     * A fresh Bundle is built on each read, so changes to a returned Bundle never reach this
     * object or later reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("confirmationNumber", this.confirmationNumber)
      result.putString("propertyCode", this.propertyCode)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryFragmentToStayPageFragment) {
        return false
      }

      other as ActionEndlessItineraryFragmentToStayPageFragment

      if (this.confirmationNumber != other.confirmationNumber) {
        return false
      }
      if (this.propertyCode != other.propertyCode) {
        return false
      }
      return true
    }

    /**
     * Uses a 31-multiplier mix where a null field counts as 0. For example, confirmationNumber
     * null and propertyCode "A" gives 31 * 0 + 65 = 65.
     */
    public override fun hashCode(): Int {
      var result = confirmationNumber?.hashCode() ?: 0
      result = 31 * result + (propertyCode?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryFragmentToStayPageFragment(confirmationNumber=${confirmationNumber}, propertyCode=${propertyCode})"
    }
  }

  /**
   * Takes propertyCode before confirmationNumber, the reverse of the stay page action. Since both
   * are String?, swapped positional arguments still compile and send the wrong values.
   */
  public class ActionEndlessItineraryFragmentToReservationDetailFragment(
    public val propertyCode: String?,
    public val confirmationNumber: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_endlessItineraryFragment_to_reservationDetailFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      result.putString("confirmationNumber", this.confirmationNumber)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryFragmentToReservationDetailFragment) {
        return false
      }

      other as ActionEndlessItineraryFragmentToReservationDetailFragment

      if (this.propertyCode != other.propertyCode) {
        return false
      }
      if (this.confirmationNumber != other.confirmationNumber) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = propertyCode?.hashCode() ?: 0
      result = 31 * result + (confirmationNumber?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryFragmentToReservationDetailFragment(propertyCode=${propertyCode}, confirmationNumber=${confirmationNumber})"
    }
  }

  /**
   * Unlike the two actions above, both values are non-null, so hashCode hashes them directly
   * without the 0 fallback.
   */
  public class ActionEndlessItineraryFragmentToVoyageFragment(
    public val confirmationNumber: String,
    public val propertyCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItineraryFragment_to_voyageFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("confirmationNumber", this.confirmationNumber)
      result.putString("propertyCode", this.propertyCode)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryFragmentToVoyageFragment) {
        return false
      }

      other as ActionEndlessItineraryFragmentToVoyageFragment

      if (this.confirmationNumber != other.confirmationNumber) {
        return false
      }
      if (this.propertyCode != other.propertyCode) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = confirmationNumber.hashCode()
      result = 31 * result + propertyCode.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryFragmentToVoyageFragment(confirmationNumber=${confirmationNumber}, propertyCode=${propertyCode})"
    }
  }

  /**
   * All three values are required strings and are sent under their own names. The field order
   * drives both equals and the hash mix.
   */
  public class ActionEndlessItineraryFragmentToItineraryYachtDetailsFragment(
    public val propertyCode: String,
    public val itineraryId: String,
    public val reservationNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_endlessItineraryFragment_to_itineraryYachtDetailsFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      result.putString("itineraryId", this.itineraryId)
      result.putString("reservationNo", this.reservationNo)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryFragmentToItineraryYachtDetailsFragment) {
        return false
      }

      other as ActionEndlessItineraryFragmentToItineraryYachtDetailsFragment

      if (this.propertyCode != other.propertyCode) {
        return false
      }
      if (this.itineraryId != other.itineraryId) {
        return false
      }
      if (this.reservationNo != other.reservationNo) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      var result = propertyCode.hashCode()
      result = 31 * result + itineraryId.hashCode()
      result = 31 * result + reservationNo.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryFragmentToItineraryYachtDetailsFragment(propertyCode=${propertyCode}, itineraryId=${itineraryId}, reservationNo=${reservationNo})"
    }
  }

  /**
   * Opens dining detail with a restaurant. The Bundle also carries values the caller cannot pass:
   * dining is always null, index is always 0 and fromScreen is always
   * itinerary_app_recommended_experience.
   */
  public class ActionEndlessItineraryToDiningDetail(
    public val propertyCode: String?,
    public val restaurant: Restaurant?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItinerary_to_diningDetail

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      // The type check picks putParcelable or putSerializable from Dining's declared class. The
      // value is null either way, so only the key is written, and if Dining were neither type no
      // dining key would be written at all.
      if (Parcelable::class.java.isAssignableFrom(Dining::class.java)) {
        result.putParcelable("dining", null as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(Dining::class.java)) {
        result.putSerializable("dining", null as java.io.Serializable?)
      }
      result.putInt("index", 0)
      // Makes the same choice for Restaurant. A null restaurant is stored as a null value under
      // the key, and the cast to the nullable type keeps that from throwing.
      if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
        result.putParcelable("restaurant", this.restaurant as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
        result.putSerializable("restaurant", this.restaurant as java.io.Serializable?)
      }
      result.putString("fromScreen", "itinerary_app_recommended_experience")
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryToDiningDetail) {
        return false
      }

      other as ActionEndlessItineraryToDiningDetail

      if (this.propertyCode != other.propertyCode) {
        return false
      }
      if (this.restaurant != other.restaurant) {
        return false
      }
      // This compares two identical literals, so only propertyCode and restaurant can make two
      // instances unequal.
      if ("itinerary_app_recommended_experience" !=
          "itinerary_app_recommended_experience") {
        return false
      }
      return true
    }

    /**
     * Mirrors the Bundle field order: dining (null) and index (0) each add 0, and a fixed constant
     * is added last, so the hash varies only with propertyCode and restaurant. With both of those
     * null, every step before the last yields 0 and the result is exactly that constant.
     */
    public override fun hashCode(): Int {
      var result = propertyCode?.hashCode() ?: 0
      result = 31 * result + 0
      result = 31 * result + 0
      result = 31 * result + (restaurant?.hashCode() ?: 0)
      result = 31 * result + 1596162400
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryToDiningDetail(propertyCode=$propertyCode, dining=null, index=0, restaurant=$restaurant, fromScreen=itinerary_app_recommended_experience)"
    }
  }

  /**
   * Spa counterpart of the dining action: spaCategory is always null, index is always 0 and
   * fromScreen is the same fixed tag, with spaService as the only object argument.
   */
  public class ActionEndlessItineraryToSpaService(
    public val propertyCode: String?,
    public val spaService: SpaService?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItinerary_to_spaService

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      // As with Dining, the SpaCategory type check only decides which put call stores the null. No
      // key is written if SpaCategory is neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(SpaCategory::class.java)) {
        result.putParcelable("spaCategory", null as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SpaCategory::class.java)) {
        result.putSerializable("spaCategory", null as java.io.Serializable?)
      }
      result.putInt("index", 0)
      if (Parcelable::class.java.isAssignableFrom(SpaService::class.java)) {
        result.putParcelable("spaService", this.spaService as Parcelable?)
      } else if (java.io.Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
        result.putSerializable("spaService", this.spaService as java.io.Serializable?)
      }
      result.putString("fromScreen", "itinerary_app_recommended_experience")
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryToSpaService) {
        return false
      }

      other as ActionEndlessItineraryToSpaService

      if (this.propertyCode != other.propertyCode) {
        return false
      }
      if (this.spaService != other.spaService) {
        return false
      }
      if ("itinerary_app_recommended_experience" !=
          "itinerary_app_recommended_experience") {
        return false
      }
      return true
    }

    /**
     * Uses the same layout as the dining hash: the two fixed middle fields add 0 and the constant
     * is added last, so only propertyCode and spaService change the result.
     */
    public override fun hashCode(): Int {
      var result = propertyCode?.hashCode() ?: 0
      result = 31 * result + 0
      result = 31 * result + 0
      result = 31 * result + (spaService?.hashCode() ?: 0)
      result = 31 * result + 1596162400
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryToSpaService(propertyCode=$propertyCode, spaCategory=null, index=0, spaService=$spaService, fromScreen=itinerary_app_recommended_experience)"
    }
  }

  /**
   * This is the only action here whose object argument is required. The model must be Parcelable
   * or Serializable, and a type that is neither fails when arguments is read, not when this object
   * is built.
   */
  public class ActionEndlessItineraryFragmentToThingsToDoFragment(
    public val thingsToDoArgumentsModel: ThingsToDoArgumentsModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_endlessItineraryFragment_to_thingsToDoFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
        result.putParcelable("thingsToDoArgumentsModel",
            this.thingsToDoArgumentsModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ThingsToDoArgumentsModel::class.java)) {
        result.putSerializable("thingsToDoArgumentsModel",
            this.thingsToDoArgumentsModel as Serializable)
      } else {
        // Thrown on every read of arguments, including the NavController's read during navigate,
        // so an unsupported model type surfaces at navigation time.
        throw UnsupportedOperationException(ThingsToDoArgumentsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEndlessItineraryFragmentToThingsToDoFragment) {
        return false
      }

      other as ActionEndlessItineraryFragmentToThingsToDoFragment

      if (this.thingsToDoArgumentsModel != other.thingsToDoArgumentsModel) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // With a single field the hash is just the model's own hash, so equality rests entirely on
      // the model's equals.
      var result = thingsToDoArgumentsModel.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionEndlessItineraryFragmentToThingsToDoFragment(thingsToDoArgumentsModel=${thingsToDoArgumentsModel})"
    }
  }

  /**
   * Each factory forwards its parameters unchanged to the matching class and returns it typed as
   * NavDirections, so callers that need the concrete fields must cast.
   */
  public companion object {
    public fun actionEndlessItineraryFragmentToStayPageFragment(confirmationNumber: String?, propertyCode: String?):
        NavDirections = ActionEndlessItineraryFragmentToStayPageFragment(confirmationNumber, propertyCode)

    public fun actionEndlessItineraryFragmentToReservationDetailFragment(propertyCode: String?,
        confirmationNumber: String?): NavDirections =
        ActionEndlessItineraryFragmentToReservationDetailFragment(propertyCode, confirmationNumber)

    /**
     * Parameter order differs between factories: confirmationNumber comes first here, but
     * propertyCode comes first for reservation detail. Named arguments guard against swaps.
     */
    public fun actionEndlessItineraryFragmentToVoyageFragment(confirmationNumber: String, propertyCode: String):
        NavDirections = ActionEndlessItineraryFragmentToVoyageFragment(confirmationNumber, propertyCode)

    public fun actionEndlessItineraryFragmentToItineraryYachtDetailsFragment(propertyCode: String,
        itineraryId: String, reservationNo: String): NavDirections =
        ActionEndlessItineraryFragmentToItineraryYachtDetailsFragment(propertyCode, itineraryId, reservationNo)

    public fun actionEndlessItineraryToDiningDetail(propertyCode: String?, restaurant: Restaurant?):
        NavDirections = ActionEndlessItineraryToDiningDetail(propertyCode, restaurant)

    public fun actionEndlessItineraryToSpaService(propertyCode: String?, spaService: SpaService?):
        NavDirections = ActionEndlessItineraryToSpaService(propertyCode, spaService)

    public fun actionEndlessItineraryFragmentToThingsToDoFragment(
        thingsToDoArgumentsModel: ThingsToDoArgumentsModel): NavDirections =
        ActionEndlessItineraryFragmentToThingsToDoFragment(thingsToDoArgumentsModel)
  }
}
