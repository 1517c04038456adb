/*
 * Holds the property code and id passed to the vendors screen, and fromBundle rebuilds them from a
 * Bundle. Both string keys are required, and a missing key or a null value makes it throw
 * IllegalArgumentException instead of returning partial arguments.
 */
package com.obvavan.mobile.features.residence.localVendors

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ResidenceLocalVendorsFragmentArgs(
    val propertyCode: String,
    val propertyId: String
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceLocalVendorsFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read.
            bundle.setClassLoader(ResidenceLocalVendorsFragmentArgs::class.java.classLoader)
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
            // The constructor takes the code first and the id second, which is the reverse of the
            // order the fragment passes them to loadContent.
            return ResidenceLocalVendorsFragmentArgs(__propertyCode, __propertyId)
        }
    }
}
