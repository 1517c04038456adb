/*
 * Rebuilds the residence units screen's navigation arguments from a Bundle by reading the one
 * optional property code under its key.
 */
package com.obvavan.mobile.features.residenceUnits.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResidenceUnitsFragmentArgs(
    @JvmField
    val propertyCode: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceUnitsFragmentArgs {
            bundle.setClassLoader(ResidenceUnitsFragmentArgs::class.java.classLoader)
            // A missing key yields null instead of failing, so the screen can open without a
            // property code.
            val propertyCode = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else {
                null
            }
            return ResidenceUnitsFragmentArgs(propertyCode)
        }
    }
}
