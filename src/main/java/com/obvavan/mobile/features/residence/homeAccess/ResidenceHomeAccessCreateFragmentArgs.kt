/*
 * Carries the two required string arguments of the create screen and rebuilds them from a Bundle,
 * throwing when either is missing.
 */
package com.obvavan.mobile.features.residence.homeAccess

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResidenceHomeAccessCreateFragmentArgs(
    public val ownedPropertyId: String,
    public val propertyCode: String
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ResidenceHomeAccessCreateFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = ResidenceHomeAccessCreateFragmentArgs::class.java.classLoader
            val ownedPropertyId: String?
            if (bundle.containsKey("ownedPropertyId")) {
                ownedPropertyId = bundle.getString("ownedPropertyId")
                if (ownedPropertyId == null) {
                    throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
            }

            val propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                propertyCode = bundle.getString("propertyCode")
                if (propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }

            // Both locals are proven non-null at this point, so they smart-cast to String for the
            // constructor.
            return ResidenceHomeAccessCreateFragmentArgs(ownedPropertyId, propertyCode)
        }
    }
}
