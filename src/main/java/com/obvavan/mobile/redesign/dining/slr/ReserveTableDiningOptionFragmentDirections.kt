/*
 * Defines the typed navigation action from the dining option screen to contact details. The outer
 * class has a private constructor, so it is never instantiated and serves only as a namespace for
 * the action.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class ReserveTableDiningOptionFragmentDirections private constructor() {

    data class ActionReserveTableDiningOptionFragmentToReserveTableContactDetailsFragment(
        val propertyCode: String,
        val restaurantId: String
    ) : NavDirections {
        /**
         * Names the navigation graph action that the navigator resolves to the contact details
         * destination.
         */
        override val actionId: Int
            get() = R.id.action_reserveTableDiningOptionFragment_to_reserveTableContactDetailsFragment

        // Contact details are always opened in non-edit mode from this screen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("restaurantId", this.restaurantId)
                result.putBoolean("isEdit", false)
                return result
            }

        /**
         * Combines the two ids and the fixed isEdit value, multiplying by 31 at each step.
         * Equality still comes from the data class and compares only the two ids.
         */
        override fun hashCode(): Int {
            var result = propertyCode.hashCode()
            result = result * 31 + restaurantId.hashCode()
            result = result * 31 + false.hashCode()
            return result
        }

        /**
         * Reports isEdit=false so the text matches what the arguments bundle carries.
         */
        override fun toString(): String =
            "ActionReserveTableDiningOptionFragmentToReserveTableContactDetailsFragment(propertyCode=" +
                propertyCode + ", restaurantId=" + restaurantId + ", isEdit=false)"
    }

    companion object
}
