/*
 * Reads the voyage details navigation arguments from a Bundle. A missing key gives null instead of
 * an error.
 */
package com.obvavan.mobile.redesign.voyagedetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class VoyageDetailsFragmentArgs(
    val propertyCode: String?,
    val confirmationNumber: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoyageDetailsFragmentArgs {
            bundle.classLoader = VoyageDetailsFragmentArgs::class.java.classLoader
            // A key that is present but holds null also yields null, because getString returns the
            // stored value.
            val propertyCode = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else {
                null
            }

            val confirmationNumber = if (bundle.containsKey("confirmationNumber")) {
                bundle.getString("confirmationNumber")
            } else {
                null
            }

            return VoyageDetailsFragmentArgs(propertyCode, confirmationNumber)
        }
    }
}
