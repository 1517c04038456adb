/*
 * Typed navigation arguments for the credit card screen, holding one boolean read from a Bundle by
 * fromBundle.
 */
package com.obvavan.mobile.features.bookingFlow.creditCard

import android.os.Bundle
import androidx.navigation.NavArgs

data class BFCreditCardFragmentArgs(val bookingForMyself: Boolean) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BFCreditCardFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = BFCreditCardFragmentArgs::class.java.classLoader
            // The argument has no default, so a bundle without the key fails at once instead of
            // reading false.
            if (!bundle.containsKey("bookingForMyself")) {
                throw IllegalArgumentException("Required argument \"bookingForMyself\" is missing and does not have an android:defaultValue")
            } else {
                return BFCreditCardFragmentArgs(bundle.getBoolean("bookingForMyself"))
            }
        }
    }
}
