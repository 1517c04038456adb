/*
 * Rebuilds the fragment's two navigation arguments from a Bundle. Each key is read only when
 * present, and a missing key yields null.
 */
package com.obvavan.mobile.fragments.hotelInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import java.io.Serializable

data class AmenitiesLandingFragmentArgs(
  val propertyCode: String?,
  val amenity: Amenity? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AmenitiesLandingFragmentArgs {
      // The class loader is set first so that a Parcelable amenity can be unpacked with this
      // module's classes.
      bundle.classLoader = AmenitiesLandingFragmentArgs::class.java.classLoader
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
      } else {
        __propertyCode = null
      }
      val __amenity : Amenity?
      if (bundle.containsKey("amenity")) {
        // The amenity is cast only when its type can be stored in a Bundle. Otherwise a present
        // amenity key throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Amenity::class.java) ||
            Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
          __amenity = bundle.get("amenity") as Amenity?
        } else {
          throw UnsupportedOperationException(Amenity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __amenity = null
      }
      return AmenitiesLandingFragmentArgs(__propertyCode, __amenity)
    }
  }
}
