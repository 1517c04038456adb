/*
 * Rebuilds this fragment's navigation arguments from a Bundle: propertyCode is required and must
 * be non-null, while propertyType is optional and falls back to PropertySearchType.Hotel.
 * fromBundle checks each key in turn and throws IllegalArgumentException on a missing required key
 * or a null value before any object is built.
 */
package com.obvavan.mobile.features.accommodations.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import java.io.Serializable

data class AccommodationsFragmentArgs(
  val propertyCode: String,
  val propertyType: PropertySearchType = PropertySearchType.Hotel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccommodationsFragmentArgs {
      // Lets the bundle unmarshal Parcelable or Serializable app classes such as
      // PropertySearchType.
      bundle.setClassLoader(AccommodationsFragmentArgs::class.java.classLoader)
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      val __propertyType : PropertySearchType?
      if (bundle.containsKey("propertyType")) {
        // This checks the class, not the value, so it gives the same answer on every call.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          // A value of another type fails this cast with ClassCastException.
          __propertyType = bundle.get("propertyType") as PropertySearchType?
          if (__propertyType == null) {
            throw IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PropertySearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Matches the constructor default, so omitting the key and using the default constructor
        // agree.
        __propertyType = PropertySearchType.Hotel
      }
      return AccommodationsFragmentArgs(__propertyCode, __propertyType)
    }
  }
}
