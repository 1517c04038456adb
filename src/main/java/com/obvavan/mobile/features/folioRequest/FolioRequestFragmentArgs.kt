/*
 * Builds the folio request screen's arguments from a navigation Bundle, setting the bundle's class
 * loader before reading confirmationNumber.
 */
package com.obvavan.mobile.features.folioRequest

import android.os.Bundle
import androidx.navigation.NavArgs

data class FolioRequestFragmentArgs(
        val confirmationNumber: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FolioRequestFragmentArgs {
            bundle.classLoader = FolioRequestFragmentArgs::class.java.classLoader
            // A missing key yields an empty string, while a key that is present but holds null
            // yields null.
            val __confirmationNumber : String? = if (bundle.containsKey("confirmationNumber")) {
                bundle.getString("confirmationNumber")
            } else {
                ""
            }
            return FolioRequestFragmentArgs(__confirmationNumber)
        }
    }
}
