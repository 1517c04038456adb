/*
 * Navigation arguments for the booking summary, rebuilt from a Bundle in which both values are
 * optional.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveTableBookingSummaryFragmentArgs(
    val propertyCode: String?,
    val restaurantId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveTableBookingSummaryFragmentArgs {
            // Uses this class's loader before any values are read.
            bundle.classLoader = ReserveTableBookingSummaryFragmentArgs::class.java.classLoader
            // An absent key gives null, and so does a key that is present but holds a null value.
            return ReserveTableBookingSummaryFragmentArgs(
                propertyCode = if (bundle.containsKey("propertyCode")) bundle.getString("propertyCode") else null,
                restaurantId = if (bundle.containsKey("restaurantId")) bundle.getString("restaurantId") else null,
            )
        }
    }
}
