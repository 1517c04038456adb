/*
 * Carries the one required navigation argument, the previous screen name, and rebuilds it from a
 * Bundle.
 */
package com.obvavan.mobile.features.profile.languageCountry

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProfileLanguageCountryFragmentArgs(
  val previousScreen: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileLanguageCountryFragmentArgs {
      // Sets the class loader before any value is read, so the bundle unparcels its contents with
      // this app's classes.
      bundle.setClassLoader(ProfileLanguageCountryFragmentArgs::class.java.classLoader)
      val __previousScreen : String?
      if (bundle.containsKey("previousScreen")) {
        __previousScreen = bundle.getString("previousScreen")
        // A key that is present but holds null is rejected, and so is a missing key. Both cases
        // throw IllegalArgumentException instead of falling back to a default.
        if (__previousScreen == null) {
          throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
      }
      return ProfileLanguageCountryFragmentArgs(__previousScreen)
    }
  }
}
