/*
 * Turns a navigation Bundle into the landing page's typed propertyCode argument.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrivateRetreatsLandingPageFragmentArgs(
    val propertyCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivateRetreatsLandingPageFragmentArgs {
            bundle.setClassLoader(PrivateRetreatsLandingPageFragmentArgs::class.java.classLoader)

            // A missing key yields an empty code rather than an error, whereas a key that is
            // present with a null value throws IllegalArgumentException.
            val propertyCodeStr: String = when {
                bundle.containsKey("propertyCode") -> {
                    bundle.getString("propertyCode")
                        ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.") as Nothing
                }
                else -> {
                    ""
                }
            }
            return PrivateRetreatsLandingPageFragmentArgs(propertyCodeStr)
        }
    }
}
