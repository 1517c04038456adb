/*
 * Carries the two string arguments the screen needs and rebuilds them from a navigation Bundle.
 * fromBundle checks propertyCode first and then ownedPropertyId, throwing IllegalArgumentException
 * as soon as one is absent or null. As a result, a bundle missing both keys reports only
 * propertyCode.
 */
package com.obvavan.mobile.features.residence.pet

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidencePetsFragmentArgs(
    val propertyCode: String,
    val ownedPropertyId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidencePetsFragmentArgs {
            bundle.classLoader = ResidencePetsFragmentArgs::class.java.classLoader
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                // A key that is present but holds null gets its own error, separate from the
                // missing-key error below.
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __ownedPropertyId : String?
            if (bundle.containsKey("ownedPropertyId")) {
                __ownedPropertyId = bundle.getString("ownedPropertyId")
                if (__ownedPropertyId == null) {
                    throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
            }
            return ResidencePetsFragmentArgs(__propertyCode, __ownedPropertyId)
        }
    }
}
