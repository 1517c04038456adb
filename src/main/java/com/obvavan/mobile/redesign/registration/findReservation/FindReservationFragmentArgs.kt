/*
 * Rebuilds the typed navigation arguments from a Bundle. fromBundle requires the "data" key and
 * checks at runtime that FindReservationsArguments is Parcelable or Serializable. It then reads
 * the value and rejects null. Each failure throws rather than falling back to a default.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class FindReservationFragmentArgs(
  val `data`: FindReservationsArguments
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindReservationFragmentArgs {
      // The bundle needs this class loader to unmarshal the app's own parcelable classes.
      bundle.classLoader = FindReservationFragmentArgs::class.java.classLoader
      val __data : FindReservationsArguments?
      if (bundle.containsKey("data")) {
        // Tests the declared class, not the stored value, so the outcome is the same on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(FindReservationsArguments::class.java) ||
            Serializable::class.java.isAssignableFrom(FindReservationsArguments::class.java)) {
          __data = bundle.get("data") as FindReservationsArguments?
        } else {
          throw UnsupportedOperationException(FindReservationsArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return FindReservationFragmentArgs(__data)
    }
  }
}
