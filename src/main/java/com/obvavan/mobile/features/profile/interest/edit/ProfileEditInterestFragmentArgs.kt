/*
 * Reads the optional category argument of the interest edit screen from a navigation Bundle.
 */
package com.obvavan.mobile.features.profile.interest.edit

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class ProfileEditInterestFragmentArgs(val category: String?) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditInterestFragmentArgs {
            bundle.classLoader = ProfileEditInterestFragmentArgs::class.java.classLoader
            // A missing key gives the string "null", not a Kotlin null. A present key holding null
            // gives null.
            return ProfileEditInterestFragmentArgs(
                category = if (bundle.containsKey("category")) bundle.getString("category") else "null"
            )
        }
    }
}
