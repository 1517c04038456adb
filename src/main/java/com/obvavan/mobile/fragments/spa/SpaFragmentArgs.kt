/*
 * Rebuilds the spa screen's only navigation argument from a Bundle. A missing propertyCode key and
 * a key stored with a null value both give a null propertyCode.
 */
package com.obvavan.mobile.fragments.spa

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SpaFragmentArgs(
    val propertyCode: String?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SpaFragmentArgs {
            bundle.classLoader = SpaFragmentArgs::class.java.classLoader
            val propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                propertyCode = bundle.getString("propertyCode")
            } else {
                propertyCode = null
            }
            return SpaFragmentArgs(
                propertyCode
            )
        }
    }
}
