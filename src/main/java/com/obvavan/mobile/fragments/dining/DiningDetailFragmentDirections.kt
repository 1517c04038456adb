/*
 * Defines the navigation action from dining detail to table reservation. The companion factory
 * builds the data class, and its arguments getter packs the fields into a Bundle under the keys
 * the destination reads.
 */
package com.obvavan.mobile.fragments.dining

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class DiningDetailFragmentDirections private constructor() {
    data class ActionDiningDetailToReserveTable(
        val propertyCode: String,
        val restaurantId: String,
        val isEdit: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_diningDetail_to_reserveTable

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access, so changing one does not affect later
                // reads.
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                result.putString("restaurantId", this.restaurantId)
                // isEdit is always written; through the factory it is always false.
                result.putBoolean("isEdit", this.isEdit)
                return result
      }
    }

    companion object {
        /**
         * This takes no isEdit parameter, so callers who need true must build the data class
         * directly.
         */
        fun actionDiningDetailToReserveTable(propertyCode: String, restaurantId: String): NavDirections =
            ActionDiningDetailToReserveTable(propertyCode, restaurantId)
    }
}
