/*
 * Holds the two required string navigation arguments and rebuilds them from a Bundle, rejecting
 * any that are absent or null.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceNotificationSettingsFragmentArgs(val propertyOwnedId: String, val propertyCode: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceNotificationSettingsFragmentArgs {
            // Sets the bundle's class loader before any value is read so that unparcelling uses
            // this class's loader.
            bundle.classLoader = ResidenceNotificationSettingsFragmentArgs::class.java.classLoader
            // Each argument fails in one of two ways, each with its own message: a missing key, or
            // a key present with a null value. For example, a bundle holding only propertyOwnedId
            // "a1" passes this block and then throws at the missing propertyCode.
            val __propertyOwnedId : String?
            if (bundle.containsKey("propertyOwnedId")) {
                __propertyOwnedId = bundle.getString("propertyOwnedId")
                if (__propertyOwnedId == null) {
                    throw IllegalArgumentException("Argument \"propertyOwnedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyOwnedId\" is missing and does not have an android:defaultValue")
            }

            val __propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, so they smart-cast to String.
            return ResidenceNotificationSettingsFragmentArgs(__propertyOwnedId, __propertyCode)
        }
    }
}
