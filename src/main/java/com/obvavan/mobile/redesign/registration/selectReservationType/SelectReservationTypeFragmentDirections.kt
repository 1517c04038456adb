/*
 * Builds the NavDirections for the two exits from the reservation type screen. Both classes and
 * the outer constructor are private, so the companion's factories are the only way to create them.
 * Each direction pairs a fixed action id with a Bundle that is rebuilt on every read of arguments.
 * The hotel direction packs the sign-up type, three optional strings and an isYacht flag that the
 * factory always sets to false. The yacht direction packs a single FindReservationsArguments.
 */
package com.obvavan.mobile.redesign.registration.selectReservationType

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationsArguments
import com.obvavan.mobileapp.R
import java.io.Serializable

class SelectReservationTypeFragmentDirections private constructor() {
  private data class OpenFindHotelReservation(
    public val type: SignUpType,
    public val lastName: String?,
    public val hotelCode: String?,
    public val confirmationNumber: String?,
    public val isYacht: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.openFindHotelReservation

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenFindHotelReservation) return false
      if (type != other.type) return false
      if (lastName != other.lastName) return false
      if (hotelCode != other.hotelCode) return false
      if (confirmationNumber != other.confirmationNumber) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = type.hashCode()
      // A null string contributes 0, and each step multiplies the running value by 31 before
      // adding the next field. With all three strings null and type hash h, the result is 923521 *
      // h + 1237, where 1237 is false.hashCode().
      result = 31 * result + (lastName?.hashCode() ?: 0)
      result = 31 * result + (hotelCode?.hashCode() ?: 0)
      result = 31 * result + (confirmationNumber?.hashCode() ?: 0)
      result = 31 * result + isYacht.hashCode()
      return result
    }

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The check is made on the class, not on the value. Parcelable is tried first and
        // Serializable second, so an enum takes the Serializable branch because java.lang.Enum
        // implements Serializable. A type that is neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null string is still stored under its key, so the receiving screen finds the key
        // present with a null value.
        result.putString("lastName", this.lastName)
        result.putString("hotelCode", this.hotelCode)
        result.putString("confirmationNumber", this.confirmationNumber)
        result.putBoolean("isYacht", this.isYacht)
        return result
      }
  }

  private data class OpenFindYachtReservation(
    public val `data`: FindReservationsArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.openFindYachtReservation

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenFindYachtReservation) return false
      if (data != other.data) return false
      return true
    }

    public override fun hashCode(): Int = data.hashCode()

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // This is the same class-based check as in the hotel direction, applied to the single data
        // entry.
        if (Parcelable::class.java.isAssignableFrom(FindReservationsArguments::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FindReservationsArguments::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(FindReservationsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun openFindHotelReservation(
      type: SignUpType,
      lastName: String?,
      hotelCode: String?,
      confirmationNumber: String?,
    ): NavDirections = OpenFindHotelReservation(type, lastName, hotelCode, confirmationNumber, false)

    public fun openFindYachtReservation(`data`: FindReservationsArguments): NavDirections =
        OpenFindYachtReservation(data)
  }
}
