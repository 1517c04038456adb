/*
 * Holds the three navigation arguments of the checkout confirmation screen and rebuilds them from
 * a Bundle. equals, hashCode and toString all cover all three fields, so instances with equal
 * values compare equal. fromBundle reads each key in turn and throws IllegalArgumentException as
 * soon as one is absent or bookingId is null.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Constructor order is sendConfirmationToMainGuest, bookingId, bookingForSomeone, and fromBundle
 * passes its values by position, so swapping the two Booleans here would still compile.
 */
class BFCheckoutConfirmationFragmentArgs(
    val sendConfirmationToMainGuest: Boolean,
    val bookingId: String,
    val bookingForSomeone: Boolean): NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as BFCheckoutConfirmationFragmentArgs

    if (bookingId != other.bookingId) return false
    if (sendConfirmationToMainGuest != other.sendConfirmationToMainGuest) return false
    if (bookingForSomeone != other.bookingForSomeone) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the fields with the multiplier 31, as in (31 * bookingId.hashCode() + a) * 31 + b,
    // where a true Boolean hashes to 1231 and false to 1237.
    var result = bookingId.hashCode()
    result = 31 * result + sendConfirmationToMainGuest.hashCode()
    result = 31 * result + bookingForSomeone.hashCode()
    return result
  }

  override fun toString(): String {
    return "BFCheckoutConfirmationFragmentArgs(bookingId=$bookingId, sendConfirmationToMainGuest=$sendConfirmationToMainGuest, bookingForSomeone=$bookingForSomeone)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BFCheckoutConfirmationFragmentArgs {
      // Sets the loader before any read, so the bundle's values are unparcelled with this class's
      // class loader.
      bundle.classLoader = BFCheckoutConfirmationFragmentArgs::class.java.classLoader
      val __bookingId : String?
      if (bundle.containsKey("bookingId")) {
        __bookingId = bundle.getString("bookingId")
        // A key that is present but holds null is rejected separately from a missing key, because
        // getString can return null.
        if (__bookingId == null) {
          throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
      }
      val __sendConfirmationToMainGuest : Boolean
      if (bundle.containsKey("sendConfirmationToMainGuest")) {
        // getBoolean is only reached after containsKey succeeds, so a missing key throws instead
        // of quietly becoming false.
        __sendConfirmationToMainGuest = bundle.getBoolean("sendConfirmationToMainGuest")
      } else {
        throw IllegalArgumentException("Required argument \"sendConfirmationToMainGuest\" is missing and does not have an android:defaultValue")
      }
      val __bookingForSomeone : Boolean
      if (bundle.containsKey("bookingForSomeone")) {
        __bookingForSomeone = bundle.getBoolean("bookingForSomeone")
      } else {
        throw IllegalArgumentException("Required argument \"bookingForSomeone\" is missing and does not have an android:defaultValue")
      }
      return BFCheckoutConfirmationFragmentArgs(
          __sendConfirmationToMainGuest, __bookingId, __bookingForSomeone)
    }
  }
}
