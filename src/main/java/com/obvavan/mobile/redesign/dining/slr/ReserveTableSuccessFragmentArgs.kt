/*
 * Rebuilds navigation arguments from a Bundle: each of the two string keys becomes null when
 * absent, and otherwise takes its stored value.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveTableSuccessFragmentArgs(
    val propertyCode: String? = null,
    val restaurantId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveTableSuccessFragmentArgs {
            // The class loader is set before any read so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = ReserveTableSuccessFragmentArgs::class.java.classLoader
            return ReserveTableSuccessFragmentArgs(
                propertyCode = if (bundle.containsKey("propertyCode")) bundle.getString("propertyCode") else null,
                restaurantId = if (bundle.containsKey("restaurantId")) bundle.getString("restaurantId") else null
            )
        }
    }

}
