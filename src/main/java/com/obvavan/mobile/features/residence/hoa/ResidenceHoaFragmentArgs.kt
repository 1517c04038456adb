/*
 * Rebuilds the HOA screen's two required string arguments from a navigation Bundle. It throws
 * IllegalArgumentException when either key is absent or maps to null.
 */
package com.obvavan.mobile.features.residence.hoa

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceHoaFragmentArgs(
  val ownedPropertyId: String,
  val propertyCode: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResidenceHoaFragmentArgs {
      // Points the Bundle at this class's loader before any values are read from it.
      bundle.classLoader = ResidenceHoaFragmentArgs::class.java.classLoader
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
      // Reached only when both strings are non-null. Key order in the Bundle does not matter.
      return ResidenceHoaFragmentArgs(__ownedPropertyId, __propertyCode)
    }
  }
}
