/*
 * Holds the verification screen's two required string arguments and rebuilds them from a Bundle.
 * fromBundle checks each key in turn, confirmationNumber first and then guestId. It throws
 * IllegalArgumentException when a key is absent or holds null, so every instance has both values.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode

import android.os.Bundle
import androidx.navigation.NavArgs

data class IncodeVerificationFragmentArgs(
    val confirmationNumber: String,
    val guestId: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncodeVerificationFragmentArgs {
            // Sets the class loader before any read, since unparceling the Bundle may need it.
            bundle.setClassLoader(IncodeVerificationFragmentArgs::class.java.classLoader)
            val __confirmationNumber : String?
            if (bundle.containsKey("confirmationNumber")) {
                __confirmationNumber = bundle.getString("confirmationNumber")
                if (__confirmationNumber == null) {
                    throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing confirmationNumber throws here, before guestId is looked at.
                throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
            }
            val __guestId : String?
            if (bundle.containsKey("guestId")) {
                __guestId = bundle.getString("guestId")
                if (__guestId == null) {
                    throw IllegalArgumentException("Argument \"guestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guestId\" is missing and does not have an android:defaultValue")
            }
            return IncodeVerificationFragmentArgs(__confirmationNumber, __guestId)
        }
    }
}
