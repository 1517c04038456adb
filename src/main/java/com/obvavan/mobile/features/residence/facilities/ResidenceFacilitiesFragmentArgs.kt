/*
 * Rebuilds the facilities screen's three string navigation arguments from a Bundle and fails fast
 * with IllegalArgumentException when any of them is absent or null. The data class holds the
 * values, and fromBundle is the only builder shown. It checks ownedPropertyId, then propertyCode,
 * then propertyId, so the first bad key in that order is the one reported.
 */
package com.obvavan.mobile.features.residence.facilities

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceFacilitiesFragmentArgs(
    val ownedPropertyId: String,
    val propertyCode: String,
    val propertyId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceFacilitiesFragmentArgs {
            // Sets the loader the Bundle uses to unparcel its contents before any key is read.
            bundle.setClassLoader(ResidenceFacilitiesFragmentArgs::class.java.classLoader)
            val __ownedPropertyId : String?
            if (bundle.containsKey("ownedPropertyId")) {
                __ownedPropertyId = bundle.getString("ownedPropertyId")
                // A key that is present but holds null is rejected just like a missing key, so
                // containsKey alone does not pass the check.
                if (__ownedPropertyId == null) {
                    throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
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
            val __propertyId : String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
            }
            // Each value is non-null by this point, because every null or missing branch threw,
            // and they are passed in declaration order.
            return ResidenceFacilitiesFragmentArgs(__ownedPropertyId, __propertyCode, __propertyId)
        }
    }
}
