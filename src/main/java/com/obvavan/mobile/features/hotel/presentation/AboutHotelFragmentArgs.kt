/*
 * Holds the arguments for the about-hotel screen and rebuilds them from a Bundle, filling in the
 * constructor defaults for any missing keys.
 */
package com.obvavan.mobile.features.hotel.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import java.io.Serializable

data class AboutHotelFragmentArgs(
  val propertyCode: String? = null,
  val previousScreen: String = "",
  val propertyType: PropertySearchType = PropertySearchType.Hotel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutHotelFragmentArgs {
      // Set before any reads, so the stored property-type value is unpacked with this app's class
      // loader.
      bundle.classLoader = AboutHotelFragmentArgs::class.java.classLoader
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
      } else {
        __propertyCode = null
      }
      val __previousScreen : String
      if (bundle.containsKey("previousScreen")) {
        // A present key that holds null throws, while a missing key falls back to an empty string.
        __previousScreen = bundle.getString("previousScreen") ?:
            throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
      } else {
        __previousScreen = ""
      }
      val __propertyType : PropertySearchType
      if (bundle.containsKey("propertyType")) {
        // This tests the class itself, not the stored value; a stored value of another type fails
        // the cast below with a ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java) ||
                Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
          __propertyType = bundle.get("propertyType") as PropertySearchType?
              ?: throw IllegalArgumentException("Argument \"propertyType\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(PropertySearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // With no key, the type falls back to Hotel, which matches the constructor default.
        __propertyType = PropertySearchType.Hotel
      }
      return AboutHotelFragmentArgs(__propertyCode, __previousScreen, __propertyType)
    }
  }
}
