/*
 * Holds the four string arguments the booking fragment is opened with and rebuilds them from a
 * navigation Bundle. fromBundle checks each key in declaration order and throws
 * IllegalArgumentException on the first one that is missing or null, so a returned instance always
 * has all four values.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResidenceBookFacilityFragmentArgs(
    public val ownedPropertyId: String,
    public val propertyCode: String,
    public val facilityId: String,
    public val propertyTimezone: String
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ResidenceBookFacilityFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so that
            // unparcelling the bundle uses the app's class loader.
            bundle.setClassLoader(ResidenceBookFacilityFragmentArgs::class.java.classLoader)
            val ownedPropertyId: String?
            if (bundle.containsKey("ownedPropertyId")) {
                ownedPropertyId = bundle.getString("ownedPropertyId")
                // A key can be present with a null value; that case is rejected separately from a
                // missing key and has its own message.
                if (ownedPropertyId == null) {
                    throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no default, so its absence is an error rather than a fallback;
                // the three blocks below apply the same two checks.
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

            val facilityId: String?
            if (bundle.containsKey("facilityId")) {
                facilityId = bundle.getString("facilityId")
                if (facilityId == null) {
                    throw IllegalArgumentException("Argument \"facilityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"facilityId\" is missing and does not have an android:defaultValue")
            }

            val propertyTimezone: String?
            if (bundle.containsKey("propertyTimezone")) {
                propertyTimezone = bundle.getString("propertyTimezone")
                if (propertyTimezone == null) {
                    throw IllegalArgumentException("Argument \"propertyTimezone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyTimezone\" is missing and does not have an android:defaultValue")
            }

            // After the null checks, smart casts let the nullable locals be passed as the non-null
            // String parameters.
            return ResidenceBookFacilityFragmentArgs(ownedPropertyId, propertyCode, facilityId, propertyTimezone)
        }
    }
}
