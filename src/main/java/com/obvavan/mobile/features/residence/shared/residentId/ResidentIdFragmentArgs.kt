/*
 * Builds the fragment's two required string arguments from a navigation bundle. fromBundle checks
 * the keys in order and throws IllegalArgumentException when a key is absent or maps to null. As a
 * result, an instance it returns always holds two non-null strings.
 */
package com.obvavan.mobile.features.residence.shared.residentId

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidentIdFragmentArgs(
  val ownedPropertyId: String,
  val propertyCode: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResidentIdFragmentArgs {
      bundle.setClassLoader(ResidentIdFragmentArgs::class.java.classLoader)
      // Because ownedPropertyId is checked first, a bundle missing both keys reports only
      // ownedPropertyId as missing.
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
      return ResidentIdFragmentArgs(__ownedPropertyId, __propertyCode)
    }
  }
}
