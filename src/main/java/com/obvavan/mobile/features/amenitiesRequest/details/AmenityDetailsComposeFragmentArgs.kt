/*
 * Holds the three required navigation arguments for the amenity details screen and builds them
 * from a Bundle. fromBundle checks each key in turn. A missing key or a null value throws
 * IllegalArgumentException. amenityItem must also have a Parcelable or Serializable type,
 * otherwise UnsupportedOperationException is thrown. No argument has a default, so a partly filled
 * instance is never built.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import java.io.Serializable

data class AmenityDetailsComposeFragmentArgs(
  val propertyCode: String,
  val amenityItem: AmenityItem,
  val departmentType: String
) : NavArgs {

  companion object {
    /**
     * Static so the method can be called on the class itself, which is how navArgs() looks up and
     * invokes it.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): AmenityDetailsComposeFragmentArgs {
      // Uses this class's loader so AmenityItem can be unmarshalled from the bundle with the app's
      // classes.
      bundle.classLoader = AmenityDetailsComposeFragmentArgs::class.java.classLoader
      val __propertyCode : String?
      if (bundle.containsKey("propertyCode")) {
        __propertyCode = bundle.getString("propertyCode")
        if (__propertyCode == null) {
          throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
      }
      val __amenityItem : AmenityItem?
      if (bundle.containsKey("amenityItem")) {
        // Checks the declared class, not the stored value, so for a given build this either always
        // passes or always fails.
        if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java) ||
            Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
          // The nullable cast lets a stored null reach the check below. A stored value of another
          // type throws ClassCastException.
          __amenityItem = bundle.get("amenityItem") as AmenityItem?
        } else {
          throw UnsupportedOperationException(AmenityItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__amenityItem == null) {
          throw IllegalArgumentException("Argument \"amenityItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amenityItem\" is missing and does not have an android:defaultValue")
      }
      val __departmentType : String?
      if (bundle.containsKey("departmentType")) {
        __departmentType = bundle.getString("departmentType")
        if (__departmentType == null) {
          throw IllegalArgumentException("Argument \"departmentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"departmentType\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in constructor order, and all of them have been checked non-null by
      // this point.
      return AmenityDetailsComposeFragmentArgs(__propertyCode, __amenityItem, __departmentType)
    }
  }
}
