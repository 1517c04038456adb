/*
 * Holds the reservation sheet's navigation arguments and rebuilds them from a Bundle. The static
 * fromBundle is the method that the navArgs() delegate looks up and calls.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveTableFragmentArgs(
    val propertyCode: String?,
    val restaurantId: String?,
    val isEdit: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ReserveTableFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ReserveTableFragmentArgs::class.java.classLoader

            return ReserveTableFragmentArgs(
                propertyCode = if (bundle.containsKey("propertyCode")) {
                    bundle.getString("propertyCode")
                } else {
                    null
                },
                restaurantId = if (bundle.containsKey("restaurantId")) {
                    bundle.getString("restaurantId")
                } else {
                    null
                },
                isEdit = if (bundle.containsKey("isEdit")) {
                    bundle.getBoolean("isEdit")
                } else {
                    false
                }
            )
        }
    }

}
