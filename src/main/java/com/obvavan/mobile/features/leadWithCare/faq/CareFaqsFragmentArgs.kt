/*
 * Holds the FAQ screen's navigation arguments and rebuilds them from a Bundle. Only type is
 * required, while index and propertyCode fall back to defaults.
 */
package com.obvavan.mobile.features.leadWithCare.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class CareFaqsFragmentArgs(
    val type: String,
    val index: Int = 0,
    val propertyCode: String? = "null"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareFaqsFragmentArgs {
            bundle.classLoader = CareFaqsFragmentArgs::class.java.classLoader
            return CareFaqsFragmentArgs(
                type = when {
                    // A missing key and a stored null both throw IllegalArgumentException.
                    bundle.containsKey("type") -> bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    else -> throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                },
                index = when {
                    bundle.containsKey("index") -> bundle.getInt("index")
                    else -> 0
                },
                propertyCode = when {
                    // A key that is present with a null value gives null, while an absent key
                    // gives the string "null".
                    bundle.containsKey("propertyCode") -> bundle.getString("propertyCode")
                    else -> "null"
                },
            )
        }
    }
}
