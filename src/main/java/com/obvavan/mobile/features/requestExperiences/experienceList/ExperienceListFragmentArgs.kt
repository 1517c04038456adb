/*
 * Reads the experience list screen's navigation arguments from a Bundle and rejects it if either
 * key is absent. confirmationNumber must also hold a non-null value, while propertyCode may hold
 * null.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExperienceListFragmentArgs(
  val confirmationNumber: String,
  val propertyCode: String?
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExperienceListFragmentArgs {
      bundle.setClassLoader(ExperienceListFragmentArgs::class.java.classLoader)
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
        // A present key whose value is null is still rejected, so callers must put a real string
        // under confirmationNumber.
        if (__confirmationNumber == null) {
          throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
      }
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        // Unlike confirmationNumber, a stored null is accepted here; only a missing key throws.
        __propertyCode = bundle.getString("propertyCode")
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      return ExperienceListFragmentArgs(__confirmationNumber, __propertyCode)
    }
  }
}
