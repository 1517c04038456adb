/*
 * Holds the itinerary screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key only when it is present. Missing strings become null and missing booleans become
 * false, which matches the constructor defaults.
 */
package com.obvavan.mobile.redesign.newItinerary

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ItineraryFragmentArgs(
    val confirmationNumber: String? = null,
    val propertyCode: String? = null,
    val showBackButton: Boolean = false,
    val fromDeeplink: Boolean = false,
    val itineraryType: String? = null
) : NavArgs {
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItineraryFragmentArgs {
            // Set before any read, so the bundle unparcels its values with this class's loader.
            bundle.classLoader = ItineraryFragmentArgs::class.java.classLoader
            // A key that is present but holds no string still yields null, the same as an absent
            // key.
            return ItineraryFragmentArgs(
                confirmationNumber = if (bundle.containsKey("confirmationNumber")) bundle.getString("confirmationNumber") else null,
                propertyCode = if (bundle.containsKey("propertyCode")) bundle.getString("propertyCode") else null,
                itineraryType = if (bundle.containsKey("itineraryType")) bundle.getString("itineraryType") else null,
                showBackButton = if (bundle.containsKey("showBackButton")) bundle.getBoolean("showBackButton") else false,
                fromDeeplink = if (bundle.containsKey("fromDeeplink")) bundle.getBoolean("fromDeeplink") else false
            )
        }
    }
}
