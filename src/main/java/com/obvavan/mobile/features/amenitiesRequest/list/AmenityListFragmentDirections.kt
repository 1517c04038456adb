/*
 * Navigation action from the amenity list to the amenity details screen, carrying a property code,
 * an AmenityItem and a department type. The private constructor leaves the companion factory as
 * the way to obtain directions. The arguments getter packs the three values into a new Bundle
 * under the keys propertyCode, amenityItem and departmentType.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobileapp.R

abstract class AmenityListFragmentDirections private constructor() {

    data class ActionAmenityListFragmentToAmenityDetailsComposeFragment(
        val propertyCode: String,
        val amenityItem: AmenityItem,
        val departmentType: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_amenityListFragment_to_amenityDetailsComposeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so later changes to one
                // bundle do not affect another.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                // AmenityItem is stored as Parcelable if it implements that, otherwise as
                // Serializable. If it is neither, reading arguments throws
                // UnsupportedOperationException, so the failure shows when the bundle is built,
                // not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                    result.putParcelable("amenityItem", this.amenityItem as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(AmenityItem::class.java)) {
                    result.putSerializable("amenityItem", this.amenityItem as java.io.Serializable?)
                } else {
                    throw UnsupportedOperationException(AmenityItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("departmentType", this.departmentType)
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as plain NavDirections, so callers see only actionId and
         * arguments.
         */
        fun actionAmenityListFragmentToAmenityDetailsComposeFragment(propertyCode: String, amenityItem: AmenityItem, departmentType: String): NavDirections =
            ActionAmenityListFragmentToAmenityDetailsComposeFragment(propertyCode, amenityItem, departmentType)
    }
}
