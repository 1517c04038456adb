/*
 * Builds the navigation actions that leave the brand care screen: one to the FAQ screen with
 * arguments, and one to the hotel status screen with none.
 */
package com.obvavan.mobile.features.leadWithCare.brand

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class BrandCareFragmentDirections private constructor() {

    data class ActionBrandCareFragmentToBrandCareFaqsFragment(
        val type: String,
        val index: Int,
        val propertyCode: String?
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_brandCareFragment_to_brandCareFaqsFragment

        /**
         * A new Bundle is built on each read, keyed "type", "index" and "propertyCode"; the
         * destination must read these exact keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", type)
                result.putInt("index", index)
                result.putString("propertyCode", propertyCode)
                return result
            }
    }

    companion object {
        fun actionBrandCareFragmentToBrandCareFaqsFragment(
            type: String,
            index: Int,
            propertyCode: String? = "null"
        ): NavDirections =
            ActionBrandCareFragmentToBrandCareFaqsFragment(type, index, propertyCode)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument set.
         */
        fun actionBrandCareFragmentToFindHotelStatusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brandCareFragment_to_findHotelStatusFragment)
    }
}
