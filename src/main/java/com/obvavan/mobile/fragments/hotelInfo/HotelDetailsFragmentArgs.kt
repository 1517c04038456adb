/*
 * Rebuilds the hotel-details screen's arguments from a navigation Bundle. fromBundle reads each
 * key in turn and substitutes a default for each optional one. It fails fast when the required
 * amenityItem is absent, then passes the four values to the data class constructor, whose NavArgs
 * type lets navigation code treat the result as screen arguments.
 */
package com.obvavan.mobile.fragments.hotelInfo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem

import java.io.Serializable

public data class HotelDetailsFragmentArgs(
  public val amenityItem: AmenityItem?,
  public val propertyCode: String?,
  public val amenity: Amenity?,
  public val index: Int
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HotelDetailsFragmentArgs {
      // The class loader is set before any read so that Parcelable or Serializable values such as
      // Amenity can be unmarshalled from the Bundle.
      bundle.classLoader = HotelDetailsFragmentArgs::class.java.classLoader
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
      } else {
        __propertyCode = null
      }
      val __amenity : Amenity?
      if (bundle.containsKey("amenity")) {
        // This check runs only when the key exists; if Amenity were neither Parcelable nor
        // Serializable, the read is refused with an exception instead of being cast.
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
      val __index : Int
      if (bundle.containsKey("index")) {
        // An absent index defaults to 0, so a missing key cannot be told apart from an explicit
        // zero.
        __index = bundle.getInt("index")
      } else {
        __index = 0
      }
      val __amenityItem : AmenityItem?
      if (bundle.containsKey("amenityItem")) {
        if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
          __amenityItem = bundle.get("amenityItem") as AmenityItem?
        } else {
          throw UnsupportedOperationException(AmenityItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // amenityItem is the only required key: although its type is nullable, an absent key
        // throws, while a present key holding null yields a null amenityItem.
        throw IllegalArgumentException("Required argument \"amenityItem\" is missing and does not have an android:defaultValue")
      }
      return HotelDetailsFragmentArgs(__amenityItem, __propertyCode, __amenity, __index)
    }
  }
}
