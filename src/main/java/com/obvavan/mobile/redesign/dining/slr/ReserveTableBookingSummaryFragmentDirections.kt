/*
 * Builds the navigation actions that leave the booking summary screen: back to the table
 * reservation form, to the contact details form, or forward to the success screen. Each private
 * action class pairs a fixed action id with an argument Bundle, and the companion functions are
 * the only way to create them, returning them as plain NavDirections. The two edit-bound actions
 * always carry isEdit true, because their factories never pass it. The success action carries only
 * the two identifiers, which may be null.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * The private constructor means there are no instances, so callers only use the companion
 * functions.
 */
abstract class ReserveTableBookingSummaryFragmentDirections private constructor() {
    private data class ActionReserveTableBookingSummaryFragmentToReserveTableFragment(
        val propertyCode: String,
        val restaurantId: String,
        val isEdit: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_reserveTableBookingSummaryFragment_to_reserveTableFragment

        /**
         * Each read builds a new Bundle, so changing a returned Bundle does not change the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("restaurantId", this.restaurantId)
                // Always true here, which the contact details screen reads as a signal to go back
                // to this summary instead of opening a new one.
                result.putBoolean("isEdit", this.isEdit)
                return result
            }
    }

    private data class ActionReserveTableBookingSummaryFragmentToReserveTableContactDetailsFragment(
        val propertyCode: String,
        val restaurantId: String,
        val isEdit: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_reserveTableBookingSummaryFragment_to_reserveTableContactDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("restaurantId", this.restaurantId)
                // The contact details screen receives this under the same key it reads in its
                // args.
                result.putBoolean("isEdit", this.isEdit)
                return result
            }
    }

    private data class ActionReserveTableBookingSummaryFragmentToReserveTableSuccessFragment(
        val propertyCode: String?,
        val restaurantId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_reserveTableBookingSummaryFragment_to_reserveTableSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null identifier is still written under its key, so the receiving side finds
                // the key present with a null value.
                result.putString("propertyCode", this.propertyCode)
                result.putString("restaurantId", this.restaurantId)
                return result
            }
    }

    companion object {
        /**
         * isEdit is left out of the call, so the constructor default of true is used.
         */
        fun actionReserveTableBookingSummaryFragmentToReserveTableFragment(propertyCode: String, restaurantId: String): NavDirections = ActionReserveTableBookingSummaryFragmentToReserveTableFragment(propertyCode, restaurantId)

        fun actionReserveTableBookingSummaryFragmentToReserveTableContactDetailsFragment(propertyCode: String, restaurantId: String): NavDirections =
            ActionReserveTableBookingSummaryFragmentToReserveTableContactDetailsFragment(propertyCode, restaurantId)

        fun actionReserveTableBookingSummaryFragmentToReserveTableSuccessFragment(propertyCode: String?, restaurantId: String?): NavDirections =
            ActionReserveTableBookingSummaryFragmentToReserveTableSuccessFragment(propertyCode, restaurantId)
    }
}
