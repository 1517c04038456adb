/*
 * Rebuilds this screen's navigation arguments from a Bundle. Each key absent from the bundle
 * becomes null, and a present key is read as a string.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveTableDiningOptionFragmentArgs(
    val propertyCode: String?,
    val restaurantId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveTableDiningOptionFragmentArgs {
            // Sets the class loader before any read so that unparcelling the bundle uses this
            // app's loader.
            bundle.classLoader = ReserveTableDiningOptionFragmentArgs::class.java.classLoader
            return ReserveTableDiningOptionFragmentArgs(
                propertyCode = if (bundle.containsKey("propertyCode")) {
                    // A key that is present but holds no string also gives null.
                    bundle.getString("propertyCode")
                } else {
                    null
                },
                restaurantId = if (bundle.containsKey("restaurantId")) {
                    bundle.getString("restaurantId")
                } else {
                    null
                }
            )
        }
    }
}
