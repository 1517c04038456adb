/*
 * Rebuilds the find-reservation screen's arguments from a navigation Bundle. fromBundle reads each
 * key by name and requires a non-null type. When their keys are absent, the optional strings
 * become null and isYacht becomes false.
 */
package com.obvavan.mobile.features.findReservation.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.features.signUp.domain.SignUpType
import java.io.Serializable

data class FindReservationFragmentArgs(
    val type: SignUpType,
    val lastName: String?,
    val hotelCode: String?,
    val confirmationNumber: String?,
    val isYacht: Boolean) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindReservationFragmentArgs {
      // This is set before any read so that a custom Parcelable or Serializable stored under type
      // can be rebuilt with this app's classes.
      bundle.classLoader = FindReservationFragmentArgs::class.java.classLoader
      val __type : SignUpType?
      if (bundle.containsKey("type")) {
        // The test looks at the class, not the stored value. An enum passes because Java enums are
        // Serializable, and any other type fails here before the bundle is read.
        if (Parcelable::class.java.isAssignableFrom(SignUpType::class.java) ||
            Serializable::class.java.isAssignableFrom(SignUpType::class.java)) {
          __type = bundle.get("type") as SignUpType?
        } else {
          throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // A key that is present with a null value also yields null, so callers cannot tell it apart
      // from an absent key.
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
      } else {
        __lastName = null
      }
      val __hotelCode : String?
      if (bundle.containsKey("hotelCode")) {
        __hotelCode = bundle.getString("hotelCode")
      } else {
        __hotelCode = null
      }
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
      } else {
        __confirmationNumber = null
      }
      val __isYacht : Boolean
      if (bundle.containsKey("isYacht")) {
        __isYacht = bundle.getBoolean("isYacht")
      } else {
        __isYacht = false
      }
      return FindReservationFragmentArgs(__type, __lastName, __hotelCode, __confirmationNumber,
          __isYacht)
    }
  }
}
