/*
 * Holds the two required navigation arguments of the guest details screen and rebuilds them from a
 * Bundle, failing with IllegalArgumentException when either key is absent.
 */
package com.obvavan.mobile.features.bookingFlow.guestDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class BFAddGuestDetailsFragmentArgs(
    val productId: Int,
    val bookingForMyself: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BFAddGuestDetailsFragmentArgs {
            bundle.classLoader = BFAddGuestDetailsFragmentArgs::class.java.classLoader
            // containsKey is checked first because getInt and getBoolean return 0 or false for a
            // missing key, which would hide an absent argument.
            return BFAddGuestDetailsFragmentArgs(
                productId = if (bundle.containsKey("productId")) bundle.getInt("productId") else throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue"),
                bookingForMyself = if (bundle.containsKey("bookingForMyself")) bundle.getBoolean("bookingForMyself") else throw IllegalArgumentException("Required argument \"bookingForMyself\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
