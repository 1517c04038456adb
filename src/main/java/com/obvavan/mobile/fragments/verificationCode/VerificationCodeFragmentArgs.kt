/*
 * Holds the two navigation arguments of the verification screen and rebuilds them from a Bundle.
 * Both keys are required: fromBundle throws IllegalArgumentException when either key is absent, or
 * when username is stored as null. A bad argument therefore fails on first read instead of falling
 * back to defaults.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationCodeFragmentArgs(
  val userType: Int,
  val username: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
      bundle.classLoader = VerificationCodeFragmentArgs::class.java.classLoader
      val __userType : Int
      if (bundle.containsKey("userType")) {
        __userType = bundle.getInt("userType")
      } else {
        throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
      }
      val __username : String?
      if (bundle.containsKey("username")) {
        // getString can return null even when the key exists, hence the separate null check.
        __username = bundle.getString("username")
        if (__username == null) {
          throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
      }
      return VerificationCodeFragmentArgs(__userType, __username)
    }
  }
}
