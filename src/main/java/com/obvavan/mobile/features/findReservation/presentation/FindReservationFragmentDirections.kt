/*
 * Describes the three navigation moves out of the find-reservation screen: to reservation detail,
 * to profile creation and to reservation merge. Each data class pairs a navigation-graph action id
 * with the values to pass, and builds a fresh Bundle of them each time arguments is read. The
 * companion's factories return them as NavDirections for a NavController to follow.
 */
package com.obvavan.mobile.features.findReservation.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class FindReservationFragmentDirections {
  data class ActionFindReservationFragmentToReservationDetailFragment(
    val propertyCode: String?,
    val confirmationNumber: String?
  ) : NavDirections {
    /**
     * The id is fixed per class, so two moves to the same destination differ only in their
     * arguments.
     */
    override val actionId: Int = R.id.action_findReservationFragment_to_reservationDetailFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      result.putString("confirmationNumber", this.confirmationNumber)
      return result
    }
  }

  data class ActionFindReservationFragmentToCreateProfileFragment(
    val type: SignUpType,
    val confirmationNumber: String?,
    val lastName: String?,
    val propertyCode: String?,
    val reservation: Reservation?
  ) : NavDirections {
    override val actionId: Int = R.id.action_findReservationFragment_to_createProfileFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("confirmationNumber", this.confirmationNumber)
      result.putString("lastName", this.lastName)
      result.putString("propertyCode", this.propertyCode)
      // The branch is picked from SignUpType's class. Parcelable wins if both apply, and an enum
      // takes the Serializable branch. A type with neither makes every read of arguments throw,
      // while building the action itself still succeeds.
      if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(SignUpType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike type, a null reservation is accepted: the cast to a nullable Parcelable or
      // Serializable lets null through, and the key is stored with a null value.
      if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
        result.putParcelable("reservation", this.reservation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
        result.putSerializable("reservation", this.reservation as Serializable?)
      }
      return result
    }
  }

  data class ActionFindReservationFragmentToMergeReservationFragment(
    val reservation: Reservation?
  ) : NavDirections {
    override val actionId: Int = R.id.action_findReservationFragment_to_mergeReservationFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
        result.putParcelable("reservation", this.reservation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
        result.putSerializable("reservation", this.reservation as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Each factory only forwards its parameters, in the same order, to the constructor. Declaring
     * NavDirections as the return type keeps callers off the concrete class.
     */
    fun actionFindReservationFragmentToReservationDetailFragment(propertyCode: String?, confirmationNumber: String?): NavDirections =
        ActionFindReservationFragmentToReservationDetailFragment(propertyCode, confirmationNumber)

    fun actionFindReservationFragmentToCreateProfileFragment(type: SignUpType, confirmationNumber: String?, lastName: String?,
        propertyCode: String?, reservation: Reservation?): NavDirections =
        ActionFindReservationFragmentToCreateProfileFragment(type, confirmationNumber, lastName, propertyCode, reservation)

    fun actionFindReservationFragmentToMergeReservationFragment(reservation: Reservation?): NavDirections =
        ActionFindReservationFragmentToMergeReservationFragment(reservation)
  }
}
