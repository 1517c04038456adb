/*
 * Describes the navigation from the residence units screen to the residence home screen. The
 * companion factory builds a data class that holds four string ids. The navigation component reads
 * its action id and packs those ids into a Bundle, each under a key matching its name.
 */
package com.obvavan.mobile.features.residenceUnits.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class ResidenceUnitsFragmentDirections private constructor() {
    /**
     * Data class equality means two directions with the same four ids compare equal.
     */
    data class ActionResidenceUnitsFragmentToResidenceHomeFragment(
        val ownedPropertyId: String,
        val propertyId: String,
        val propertyCode: String,
        val goldenId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_residenceUnitsFragment_to_residenceHomeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each read builds a new Bundle, and since all four values are non-null strings,
                // every key is always present.
                val result = Bundle()
                result.putString("ownedPropertyId", this.ownedPropertyId)
                result.putString("propertyId", this.propertyId)
                result.putString("propertyCode", this.propertyCode)
                result.putString("goldenId", this.goldenId)
                return result
            }
    }

    companion object {
        /**
         * Named parameters let callers pass the ids by name, so they are not swapped by position.
         */
        fun actionResidenceUnitsFragmentToResidenceHomeFragment(
            ownedPropertyId: String,
            propertyId: String,
            propertyCode: String,
            goldenId: String
        ): ActionResidenceUnitsFragmentToResidenceHomeFragment =
            ActionResidenceUnitsFragmentToResidenceHomeFragment(ownedPropertyId, propertyId, propertyCode, goldenId)
    }
}
