/*
 * Holds the reservation info screen's two optional navigation arguments and rebuilds them from a
 * Bundle through fromBundle. Equals, hashCode and toString all use both strings and treat null as
 * an ordinary value.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

class ReservationInfoFragmentArgs(
    val propertyCode: String?,
    val confirmationNumber: String?
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ReservationInfoFragmentArgs) {
      return false
    }
    if (this.propertyCode != other.propertyCode) {
      return false
    }
    if (this.confirmationNumber != other.confirmationNumber) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Mixes both fields with the usual 31 multiplier, and a null field counts as 0, so args with
    // both strings null hash to 0.
    var result = propertyCode?.hashCode() ?: 0
    result = 31 * result + (confirmationNumber?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ReservationInfoFragmentArgs(propertyCode=$propertyCode, confirmationNumber=$confirmationNumber)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationInfoFragmentArgs {
      bundle.setClassLoader(ReservationInfoFragmentArgs::class.java.classLoader)
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
      } else {
        __propertyCode = null
      }
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
      } else {
        __confirmationNumber = null
      }
      return ReservationInfoFragmentArgs(__propertyCode, __confirmationNumber)
    }
  }
}
