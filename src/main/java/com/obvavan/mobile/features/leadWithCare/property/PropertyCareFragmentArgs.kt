/*
 * Holds the one navigation argument of the property care screen and rebuilds it from a Bundle.
 */
package com.obvavan.mobile.features.leadWithCare.property

import android.os.Bundle
import androidx.navigation.NavArgs

data class PropertyCareFragmentArgs(
    val propertyCode: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.obvavan.mobile.features.leadWithCare.property.PropertyCareFragmentArgs {
            bundle.classLoader = com.obvavan.mobile.features.leadWithCare.property.PropertyCareFragmentArgs::class.java.classLoader
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            return com.obvavan.mobile.features.leadWithCare.property.PropertyCareFragmentArgs(__propertyCode)
        }
    }
}
