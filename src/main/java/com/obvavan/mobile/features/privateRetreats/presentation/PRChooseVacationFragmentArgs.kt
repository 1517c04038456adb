/*
 * Builds the choose-vacation screen's arguments from a navigation Bundle, holding the optional
 * selected vacation style.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PRChooseVacationFragmentArgs(
    val selectedVacationStyle: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PRChooseVacationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PRChooseVacationFragmentArgs::class.java.classLoader
            return PRChooseVacationFragmentArgs(
                if (bundle.containsKey("selectedVacationStyle")) {
                    bundle.getString("selectedVacationStyle")
                } else {
                    null
                }
            )
        }
    }
}
