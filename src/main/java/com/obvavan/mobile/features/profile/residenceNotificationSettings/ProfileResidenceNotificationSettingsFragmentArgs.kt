/*
 * Holds the screen's two string navigation arguments and rebuilds them from a Bundle. fromBundle
 * checks each key in turn and throws IllegalArgumentException when a key is absent or maps to
 * null. An instance it returns therefore has both values.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileResidenceNotificationSettingsFragmentArgs(
    val propertyOwnedId: String,
    val propertyCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileResidenceNotificationSettingsFragmentArgs {
            // Set before any read, so values taken from the bundle resolve with this class's class
            // loader.
            bundle.setClassLoader(ProfileResidenceNotificationSettingsFragmentArgs::class.java.classLoader)
            val propertyOwnedId: String?
            if (bundle.containsKey("propertyOwnedId")) {
                propertyOwnedId = bundle.getString("propertyOwnedId")
                // A key that is present with a null value is rejected separately from a missing
                // key, with its own message.
                if (propertyOwnedId == null) {
                    throw IllegalArgumentException("Argument \"propertyOwnedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyOwnedId\" is missing and does not have an android:defaultValue")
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
            return ProfileResidenceNotificationSettingsFragmentArgs(propertyOwnedId, propertyCode)
        }
    }
}
