/*
 * Holds the initialTab navigation argument and rebuilds it from a Bundle. A missing key falls back
 * to "STAYS", and an explicit null is rejected.
 */
package com.obvavan.mobile.redesign.myStays

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MyStaysFragmentArgs(
        val initialTab: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyStaysFragmentArgs {
            // Lets the bundle unparcel values with this module's class loader before any read.
            bundle.setClassLoader(MyStaysFragmentArgs::class.java.classLoader)
            val __initialTab : String?
            if (bundle.containsKey("initialTab")) {
                __initialTab = bundle.getString("initialTab")
                // A key that is present but holds null is an error, unlike a key that is absent.
                if (__initialTab == null) {
                    throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Default tab when no argument is supplied
                __initialTab = "STAYS"
            }
            return MyStaysFragmentArgs(__initialTab)
        }
    }
}
