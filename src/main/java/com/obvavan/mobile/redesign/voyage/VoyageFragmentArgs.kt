/*
 * Rebuilds two required string navigation arguments from a Bundle, throwing
 * IllegalArgumentException when either is missing or null, so every instance holds non-null
 * strings.
 */
package com.obvavan.mobile.redesign.voyage

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VoyageFragmentArgs(
    val confirmationNumber: String,
    val propertyCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoyageFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = VoyageFragmentArgs::class.java.classLoader
            val __confirmationNumber : String?
            if (bundle.containsKey("confirmationNumber")) {
                __confirmationNumber = bundle.getString("confirmationNumber")
                if (__confirmationNumber == null) {
                    throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
            }
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            // Reached only after both null checks pass, so smart casts let both values pass as
            // String.
            return VoyageFragmentArgs(__confirmationNumber, __propertyCode)
        }
    }
}
