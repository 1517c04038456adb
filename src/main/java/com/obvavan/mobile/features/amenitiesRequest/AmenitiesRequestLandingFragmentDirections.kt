/*
 * Builds the navigation action from the amenities landing screen to amenity details, carrying the
 * amenity id. The class cannot be instantiated, so callers use the companion factory, which
 * returns the private data class typed only as NavDirections.
 */
package com.obvavan.mobile.features.amenitiesRequest

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

public class AmenitiesRequestLandingFragmentDirections private constructor() {
    private data class ActionAmenitiesRequestLandingFragmentToAmenityDetailsFragment(
        public val amenityId: String?,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_amenitiesRequestLandingFragment_to_amenityDetailsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on every read, and a null id is stored as a null string
                // under "amenityId".
                result.putString("amenityId", this.amenityId)
                return result
            }
    }

    public companion object {
        public
                fun actionAmenitiesRequestLandingFragmentToAmenityDetailsFragment(amenityId: String?):
                NavDirections = ActionAmenitiesRequestLandingFragmentToAmenityDetailsFragment(amenityId)
    }
}
