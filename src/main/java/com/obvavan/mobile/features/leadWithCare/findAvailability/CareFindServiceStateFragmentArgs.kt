/*
 * Holds the single required navigation argument, the property code, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent or its value is null, so a
 * missing code fails as soon as the arguments are read.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability

import android.os.Bundle

import androidx.navigation.NavArgs

data class CareFindServiceStateFragmentArgs(val propertyCode: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareFindServiceStateFragmentArgs {
            // Set before any read so that values in the bundle load with this class's class
            // loader.
            bundle.classLoader = CareFindServiceStateFragmentArgs::class.java.classLoader
            val propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                propertyCode = bundle.getString("propertyCode")
                if (propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            return CareFindServiceStateFragmentArgs(propertyCode)
        }
    }
}
