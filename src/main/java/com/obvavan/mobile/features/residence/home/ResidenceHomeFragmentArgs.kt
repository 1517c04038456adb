/*
 * Rebuilds the Residence Home screen's four navigation arguments from a Bundle. fromBundle reads
 * the string keys in a fixed order and throws IllegalArgumentException at the first one that is
 * absent or stored as null. A returned instance therefore has all four values set. No argument has
 * a default.
 */
package com.obvavan.mobile.features.residence.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceHomeFragmentArgs(
    val ownedPropertyId: String,
    val propertyId: String,
    val propertyCode: String,
    val goldenId: String
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceHomeFragmentArgs {
            // Runs before any value is read, so unparcelling uses this class's class loader.
            bundle.setClassLoader(ResidenceHomeFragmentArgs::class.java.classLoader)
            val __ownedPropertyId: String?
            if (bundle.containsKey("ownedPropertyId")) {
                __ownedPropertyId = bundle.getString("ownedPropertyId")
                // containsKey can be true while the stored value is null, for example after
                // putString(key, null). That case is rejected with its own message, apart from a
                // missing key.
                if (__ownedPropertyId == null) {
                    throw IllegalArgumentException(
                        "Argument \"ownedPropertyId\" is marked as non-null " +
                            "but was passed a null value."
                    )
                }
            } else {
                // A missing key always fails because the argument has no fallback value.
                throw IllegalArgumentException(
                    "Required argument \"ownedPropertyId\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            // The next three arguments repeat the same two checks. Because the checks run in
            // order, a bundle that lacks both propertyId and goldenId reports only propertyId.
            val __propertyId: String?
            if (bundle.containsKey("propertyId")) {
                __propertyId = bundle.getString("propertyId")
                if (__propertyId == null) {
                    throw IllegalArgumentException(
                        "Argument \"propertyId\" is marked as non-null " +
                            "but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"propertyId\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            val __propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException(
                        "Argument \"propertyCode\" is marked as non-null " +
                            "but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"propertyCode\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            val __goldenId: String?
            if (bundle.containsKey("goldenId")) {
                __goldenId = bundle.getString("goldenId")
                if (__goldenId == null) {
                    throw IllegalArgumentException(
                        "Argument \"goldenId\" is marked as non-null " +
                            "but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"goldenId\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            // Each local is smart-cast to a non-null String here. The order matches the
            // constructor: ownedPropertyId, propertyId, propertyCode, goldenId.
            return ResidenceHomeFragmentArgs(
                __ownedPropertyId, __propertyId, __propertyCode, __goldenId
            )
        }
    }
}
