/*
 * Builds the navigation actions that leave the property care screen. Each nested data class pairs
 * a fixed action id with the arguments it packs, and the companion functions are what callers use
 * to create them. A fresh Bundle is built on every read of arguments.
 */
package com.obvavan.mobile.features.leadWithCare.property

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class PropertyCareFragmentDirections private constructor() {
    data class ActionPropertyCareFragmentToCareFaqsFragment(
        val type: String,
        val index: Int,
        val propertyCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_propertyCareFragment_to_careFaqsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These Bundle keys must match the argument names the destination reads, just as
                // PropertyCareFragmentArgs.fromBundle reads "propertyCode".
                result.putString("type", this.type)
                result.putInt("index", this.index)
                result.putString("propertyCode", this.propertyCode)
                return result
            }
    }

    /**
     * Unlike the FAQs action, this action requires a non-null propertyCode.
     */
    data class ActionPropertyCareFragmentToCareFindServiceStateFragment(
        val propertyCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_propertyCareFragment_to_careFindServiceStateFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                return result
            }
    }

    /**
     * The FAQs factory takes type last so that it can have a default value, then reorders the
     * arguments to the constructor's type, index, propertyCode order.
     */
    companion object {
        // The type argument defaults to the property's own FAQs.
        fun actionPropertyCareFragmentToCareFaqsFragment(index: Int, propertyCode: String?, type: String = "Property"): NavDirections =
            ActionPropertyCareFragmentToCareFaqsFragment(type, index, propertyCode)

        fun actionPropertyCareFragmentToCareFindServiceStateFragment(propertyCode: String): NavDirections =
            ActionPropertyCareFragmentToCareFindServiceStateFragment(propertyCode)
    }
}
