/*
 * Reads the two required string arguments for the residence events screen from a navigation Bundle
 * and wraps them in an immutable value. fromBundle checks ownedPropertyId first and then
 * propertyCode. It throws IllegalArgumentException as soon as either key is absent or holds null.
 */
package com.obvavan.mobile.features.residence.events

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceEventsFragmentArgs(
  val ownedPropertyId: String,
  val propertyCode: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResidenceEventsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read, so any
      // value unparceled from it resolves app classes.
      bundle.classLoader = ResidenceEventsFragmentArgs::class.java.classLoader
      val __ownedPropertyId : String?
      if (bundle.containsKey("ownedPropertyId")) {
        __ownedPropertyId = bundle.getString("ownedPropertyId")
        if (__ownedPropertyId == null) {
          throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
      }
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      return ResidenceEventsFragmentArgs(__ownedPropertyId, __propertyCode)
    }
  }
}
