/*
 * Carries the folio screen's two required string arguments; fromBundle rebuilds them from a Bundle
 * and throws IllegalArgumentException, with a different message, for a missing key or a key
 * holding null.
 */
package com.obvavan.mobile.redesign.folio

import android.os.Bundle
import androidx.navigation.NavArgs

data class FolioFragmentArgs(
    val propertyCode: String,
    val confirmationNumber: String
) : NavArgs {
    companion object {
        /** Reads the required arguments from the bundle; other keys are ignored. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FolioFragmentArgs {
            // Set before any read so parcelled values in the bundle are loaded with this class's
            // class loader.
            bundle.classLoader = FolioFragmentArgs::class.java.classLoader
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                // A key present with a null value is rejected here; a bundle lacking the key fails
                // in the else branch instead.
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }

            val __confirmationNumber: String?
            if (bundle.containsKey("confirmationNumber")) {
                __confirmationNumber = bundle.getString("confirmationNumber")
                if (__confirmationNumber == null) {
                    throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
            }

            // Example: a bundle with only propertyCode never reaches here, as it throws at the
            // confirmationNumber check.
            return FolioFragmentArgs(
                __propertyCode,
                __confirmationNumber

            )
        }
    }
}
