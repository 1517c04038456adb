/*
 * Defines the single action from the contact details screen to the booking summary. It carries
 * only the property code and restaurant id, both nullable. No edit flag is sent, so the summary
 * receives just the identifiers. The companion function is the only way to obtain the action.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class ReserveTableContactDetailsFragmentDirections private constructor() {
    private data class ActionReserveTableToReserveTableBookingSummaryFragment(
        val propertyCode: String?,
        val restaurantId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_reserveTable_to_reserveTableBookingSummaryFragment

        /**
         * Each read builds a new Bundle, and null values are stored under their keys rather than
         * left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("restaurantId", this.restaurantId)
                return result
            }
    }

    companion object {
        /**
         * Accepts null, though the contact details fragment passes empty strings instead of nulls.
         */
        fun actionReserveTableToReserveTableBookingSummaryFragment(propertyCode: String?, restaurantId: String?): NavDirections = ActionReserveTableToReserveTableBookingSummaryFragment(propertyCode, restaurantId)
    }
}
