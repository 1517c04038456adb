/*
 * Rebuilds the itinerary screen's three required string arguments from a navigation Bundle.
 * fromBundle checks each key in declaration order, throws IllegalArgumentException at the first
 * one that is absent or holds null, and builds the data class only when all three pass.
 */
package com.obvavan.mobile.features.residence.itinerary

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResidenceItineraryFragmentArgs(
  public val ownedPropertyId: String,
  public val propertyCode: String,
  public val goldenId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResidenceItineraryFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle resolves classes
      // through this class's loader.
      bundle.setClassLoader(ResidenceItineraryFragmentArgs::class.java.getClassLoader())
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
      val __goldenId : String?
      if (bundle.containsKey("goldenId")) {
        __goldenId = bundle.getString("goldenId")
        if (__goldenId == null) {
          throw IllegalArgumentException("Argument \"goldenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goldenId\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle with all three keys set to non-null strings yields an instance
      // holding those values unchanged.
      return ResidenceItineraryFragmentArgs(__ownedPropertyId, __propertyCode, __goldenId)
    }
  }
}
