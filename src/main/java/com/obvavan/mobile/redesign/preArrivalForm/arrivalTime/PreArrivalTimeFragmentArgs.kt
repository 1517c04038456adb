/*
 * Reads the navigation argument isOpenedFromEdit from a Bundle, and uses false when the key is
 * missing.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import android.os.Bundle

import androidx.navigation.NavArgs

data class PreArrivalTimeFragmentArgs(
    val isOpenedFromEdit: Boolean = false,
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreArrivalTimeFragmentArgs {
            // Sets the class loader before the Bundle is read, so its contents are unpacked with
            // this app's classes.
            bundle.classLoader = PreArrivalTimeFragmentArgs::class.java.classLoader
            // containsKey is checked first, so a Bundle without the key gives the declared default
            // of false.
            val __isOpenedFromEdit: Boolean = if (bundle.containsKey("isOpenedFromEdit")) {
                bundle.getBoolean("isOpenedFromEdit")
            } else {
                false
            }
            return PreArrivalTimeFragmentArgs(__isOpenedFromEdit)
        }
    }
}
