/*
 * Reads the property code and unit id for the residence information screen from a navigation
 * argument bundle. fromBundle checks propertyCode first and unitId second. It throws
 * IllegalArgumentException when a key is absent, and also when a key is present but holds null. A
 * returned instance therefore always holds two non-null strings.
 */
package com.obvavan.mobile.features.profile.residenceInformation

import android.os.Bundle

import androidx.navigation.NavArgs

data class ProfileResidenceInformationFragmentArgs(
    val propertyCode: String,
    val unitId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileResidenceInformationFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ProfileResidenceInformationFragmentArgs::class.java.classLoader
            val __propertyCode : String
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode") ?:
                        throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __unitId : String
            if (bundle.containsKey("unitId")) {
                __unitId = bundle.getString("unitId")
                    ?: throw IllegalArgumentException("Argument \"unitId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue")
            }
            return ProfileResidenceInformationFragmentArgs(__propertyCode, __unitId)
        }
    }
}
