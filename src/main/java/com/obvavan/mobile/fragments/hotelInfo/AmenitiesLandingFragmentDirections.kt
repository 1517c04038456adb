/*
 * Describes the navigation action from the amenities list to a single amenity. It pairs the action
 * id with a Bundle that holds propertyCode, amenity, index and amenityItem under fixed keys. The
 * private constructor leaves the outer class as a namespace for the nested action.
 */
package com.obvavan.mobile.fragments.hotelInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobileapp.R
import java.io.Serializable

class AmenitiesLandingFragmentDirections private constructor() {
  data class ActionAmenitiesLandingToAmenity(
    val amenityItem: AmenityItem? = null,
    val propertyCode: String?,
    val amenity: Amenity? = null,
    val index: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_amenitiesLanding_to_amenity

    /**
     * Each read of arguments builds a fresh Bundle from the current property values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("propertyCode", this.propertyCode)
      // The put method is chosen by whether Amenity is Parcelable or Serializable. A null amenity
      // is still written under its key.
      if (Parcelable::class.java.isAssignableFrom(Amenity::class.java)) {
        result.putParcelable("amenity", this.amenity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
        result.putSerializable("amenity", this.amenity as Serializable?)
      }
      result.putInt("index", this.index)
      // Unlike amenity, an AmenityItem type that is neither Parcelable nor Serializable makes
      // building the arguments throw, even when amenityItem is null.
      if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
        result.putParcelable("amenityItem", this.amenityItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
        result.putSerializable("amenityItem", this.amenityItem as Serializable?)
      } else {
        throw UnsupportedOperationException(AmenityItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object
}
