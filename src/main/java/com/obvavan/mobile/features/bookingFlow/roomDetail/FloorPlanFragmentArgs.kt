/*
 * Rebuilds the floor plan arguments from a Bundle and throws IllegalArgumentException when either
 * key is absent. Both keys must be present, but only url must also be non-null; roomName may hold
 * null.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class FloorPlanFragmentArgs(
    val url: String, val roomName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FloorPlanFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.setClassLoader(FloorPlanFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A present key is not enough here: an explicit null url is rejected as well.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __roomName : String?
            if (bundle.containsKey("roomName")) {
                __roomName = bundle.getString("roomName")
            } else {
                throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
            }
            return FloorPlanFragmentArgs(__url, __roomName)
        }
    }
}
