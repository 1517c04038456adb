package com.obvavan.mobile.features.profile.stayPreferences.select

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The select screen's argument: which preference it edits, read from the "type" key that
 * ProfileStayPreferencesFragmentDirections writes.
 */
data class ProfileStayPreferencesSelectFragmentArgs(val type: StayPreferencesSelectType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileStayPreferencesSelectFragmentArgs {
            bundle.classLoader = ProfileStayPreferencesSelectFragmentArgs::class.java.classLoader
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val type = requireNotNull(bundle.getSerializable("type") as StayPreferencesSelectType?) {
                "Argument \"type\" is marked as non-null but was passed a null value."
            }
            return ProfileStayPreferencesSelectFragmentArgs(type)
        }
    }
}
