/*
 * Holds the arrival checklist's two required string navigation arguments and rebuilds them from a
 * Bundle, failing fast when either is absent or null. Equality, hash code and text form all use
 * both values, so two instances with the same codes compare equal.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import android.os.Bundle

import androidx.navigation.NavArgs

class ArrivalChecklistFragmentArgs(
  val propertyCode: String,
  val confirmationNumber: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArrivalChecklistFragmentArgs {
      // Sets the class loader before reading, so the bundle unpacks its contents with this
      // module's classes.
      bundle.classLoader = ArrivalChecklistFragmentArgs::class.java.classLoader
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
        if (__confirmationNumber == null) {
          throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
      }
      return ArrivalChecklistFragmentArgs(__propertyCode, __confirmationNumber)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArrivalChecklistFragmentArgs) return false

    if (propertyCode != other.propertyCode) return false
    if (confirmationNumber != other.confirmationNumber) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the fields as 31 * propertyCode.hashCode() + confirmationNumber.hashCode(),
    // consistent with equals, which compares the same two fields.
    var result = propertyCode.hashCode()
    result = 31 * result + confirmationNumber.hashCode()
    return result
  }

  override fun toString(): String {
    return "ArrivalChecklistFragmentArgs(propertyCode=$propertyCode, confirmationNumber=$confirmationNumber)"
  }
}
