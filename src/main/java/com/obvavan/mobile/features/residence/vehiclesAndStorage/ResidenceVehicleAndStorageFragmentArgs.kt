/*
 * Holds the two required string navigation arguments, the property code and the owned property ID.
 * fromBundle reads them from a Bundle and throws IllegalArgumentException when either key is
 * absent or holds null.
 */
package com.obvavan.mobile.features.residence.vehiclesAndStorage

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceVehicleAndStorageFragmentArgs(
    val propertyCode: String,
    val ownedPropertyId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceVehicleAndStorageFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ResidenceVehicleAndStorageFragmentArgs::class.java.classLoader)

            // An absent key and a key holding null both throw, each with its own message.
            val propertyCode = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode") ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }

            val ownedPropertyId = if (bundle.containsKey("ownedPropertyId")) {
                bundle.getString("ownedPropertyId") ?: throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
            }

            return ResidenceVehicleAndStorageFragmentArgs(propertyCode, ownedPropertyId)
        }
    }
}
