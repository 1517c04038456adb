/*
 * Builds MakeRequestFragmentArgs from a navigation Bundle and requires the propertyCode key.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MakeRequestFragmentArgs(
    val propertyCode: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeRequestFragmentArgs {
            bundle.classLoader = MakeRequestFragmentArgs::class.java.classLoader
            // The key must exist, but its value may be null; a missing key throws
            // IllegalArgumentException instead of defaulting.
            val propertyCode: String? = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            return MakeRequestFragmentArgs(propertyCode)
        }
    }
}
