/*
 * Carries the required integer navigation argument "id". fromBundle rebuilds it from a Bundle and
 * throws when the key is absent, rather than inventing a value.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DestinationAdvisoryFragmentArgs(
    val id: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationAdvisoryFragmentArgs {
            bundle.setClassLoader(DestinationAdvisoryFragmentArgs::class.java.classLoader)
            // The key check is needed because getInt returns 0 for a missing key, which would look
            // the same as a real id of 0.
            if (bundle.containsKey("id")) {
                val id: Int = bundle.getInt("id")
                return DestinationAdvisoryFragmentArgs(id)
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
