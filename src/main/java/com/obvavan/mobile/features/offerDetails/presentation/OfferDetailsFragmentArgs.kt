/*
 * Holds the three string navigation arguments for the offer details screen and rebuilds them from
 * a Bundle. fromBundle reads propertyCode, then offerId, then previousScreen, and throws
 * IllegalArgumentException at the first one that is absent or stored as null. A successful return
 * therefore always carries three non-null strings.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferDetailsFragmentArgs(
    val propertyCode: String,
    val offerId: String,
    val previousScreen: String
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // The bundle's class loader is set before any value is read, so unparcelling during
            // the reads below uses this class's loader.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val __previousScreen : String?
            if (bundle.containsKey("previousScreen")) {
                __previousScreen = bundle.getString("previousScreen")
                if (__previousScreen == null) {
                    throw IllegalArgumentException("Argument \"previousScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"previousScreen\" is missing and does not have an android:defaultValue")
            }
            return OfferDetailsFragmentArgs(__propertyCode, __offerId, __previousScreen)
        }
    }

}
