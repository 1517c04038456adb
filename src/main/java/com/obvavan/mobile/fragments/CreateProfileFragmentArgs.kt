/*
 * Turns a navigation argument Bundle into a typed CreateProfileFragmentArgs. type is required and
 * must be non-null, while confirmationNumber, lastName, propertyCode and reservation become null
 * when their keys are absent. Before reading type or reservation, the code checks that the class
 * can be stored in a Bundle and throws if it cannot.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.features.signUp.domain.SignUpType

import java.io.Serializable

data class CreateProfileFragmentArgs(
  val type: SignUpType,
  val confirmationNumber: String?,
  val lastName: String?,
  val propertyCode: String?,
  val reservation: Reservation?
) : NavArgs {

  companion object {

    @JvmStatic

    fun fromBundle(bundle: Bundle): CreateProfileFragmentArgs {
      // Setting the class loader lets the Bundle unparcel the app's own classes such as
      // Reservation; without it, reading them can fail with ClassNotFoundException.
      bundle.classLoader = CreateProfileFragmentArgs::class.java.classLoader
      return CreateProfileFragmentArgs(
        confirmationNumber = if (bundle.containsKey("confirmationNumber")) {
          bundle.getString("confirmationNumber")
        } else {
          null
        },
        lastName = if (bundle.containsKey("lastName")) {
          bundle.getString("lastName")
        } else {
          null
        },
        propertyCode = if (bundle.containsKey("propertyCode")) {
          bundle.getString("propertyCode")
        } else {
          null
        },
        type = if (bundle.containsKey("type")) {
          // This class check runs on each call; if SignUpType were neither Parcelable nor
          // Serializable, the read would fail with UnsupportedOperationException.
          if (!Parcelable::class.java.isAssignableFrom(SignUpType::class.java)
            && !Serializable::class.java.isAssignableFrom(SignUpType::class.java)
          ) {
            throw UnsupportedOperationException(SignUpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          }
          // A present key holding null and a missing key both throw IllegalArgumentException, each
          // with its own message.
          bundle["type"] as SignUpType?
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        } else {
          throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        },
        reservation = if (bundle.containsKey("reservation")) {
          if (!Parcelable::class.java.isAssignableFrom(Reservation::class.java)
            && !Serializable::class.java.isAssignableFrom(Reservation::class.java)
          ) {
            throw UnsupportedOperationException(Reservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          }
          // Unlike type, a null reservation is accepted.
          bundle["reservation"] as Reservation?
        } else {
          null
        }
      )
    }
  }
}
