/*
 * Builds the navigation action from the facilities screen to the book-facility screen. The
 * companion factory wraps four strings in a data class whose arguments getter writes them into a
 * Bundle under keys equal to the parameter names, and actionId names the action resource.
 */
package com.obvavan.mobile.features.residence.facilities

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * The private constructor means the outer class is never instantiated and only groups the action
 * types.
 */
abstract class ResidenceFacilitiesFragmentDirections private constructor() {
    data class ActionResidenceFacilitiesFragmentToResidenceBookFacilityFragment(
        public val ownedPropertyId: String,
        public val propertyCode: String,
        public val facilityId: String,
        public val propertyTimezone: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_residenceFacilitiesFragment_to_residenceBookFacilityFragment


        public override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read, so a caller that changes it does not alter
                // this action.
                val result = Bundle()
                result.putString("ownedPropertyId", this.ownedPropertyId)
                result.putString("propertyCode", this.propertyCode)
                result.putString("facilityId", this.facilityId)
                result.putString("propertyTimezone", this.propertyTimezone)
                return result
            }
    }

    public companion object {
    fun actionResidenceFacilitiesFragmentToResidenceBookFacilityFragment(ownedPropertyId: String, propertyCode: String, facilityId: String, propertyTimezone: String): NavDirections = ActionResidenceFacilitiesFragmentToResidenceBookFacilityFragment(ownedPropertyId, propertyCode, facilityId, propertyTimezone)
  }
}
