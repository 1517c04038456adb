/*
 * Describes the navigation from the accommodations list to an accommodation's details screen as a
 * NavDirections value. The destination comes from the generated resource id. The arguments carry
 * the three constructor strings plus an isFeatured flag that is always false.
 */
package com.obvavan.mobile.features.accommodations.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class AccommodationsFragmentDirections {
    companion object
    class ActionAccommodationsFragmentToAccommodationDetailsFragment(
        val propertyCode: String,
        val accommodationId: String,
        val title: String
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_accommodationsFragment_to_accommodationDetailsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes made to one returned bundle do
                // not reach later reads.
                val result = Bundle()
                result.putString("propertyCode", propertyCode)
                result.putString("accommodationId", accommodationId)
                result.putString("title", title)
                result.putBoolean("isFeatured", false)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAccommodationsFragmentToAccommodationDetailsFragment) return false

            if (propertyCode != other.propertyCode) return false
            if (accommodationId != other.accommodationId) return false
            if (title != other.title) return false

            return true
        }

        /**
         * Folds the three strings with multiplier 31, then the constant false; since that last
         * term never varies, objects that are equal by the three strings still hash equally.
         */
        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            result = 31 * result + accommodationId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + false.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAccommodationsFragmentToAccommodationDetailsFragment(propertyCode=$propertyCode, accommodationId=$accommodationId, title=$title, isFeatured=false)"
        }
    }
}
