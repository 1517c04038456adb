/*
 * Carries the trip screen's two optional navigation arguments, a confirmation number and a
 * property code. It converts them to and from a Bundle and a SavedStateHandle under the same key
 * strings, so each writer's output is read back by the matching from method. A key that is absent,
 * or stored as null, reads back as null.
 */
package com.obvavan.mobile.features.trip.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TripFragmentArgs(
    val confirmationNumber: String? = null,
    val propertyCode: String? = null,
) : NavArgs {
    /**
     * putString with a null value still stores the key, so fromBundle sees containsKey as true and
     * getString returns null. The round trip keeps null either way.
     */
    fun toBundle(): Bundle =
        Bundle().also {

            it.putString("confirmationNumber", this.confirmationNumber)
            it.putString("propertyCode", this.propertyCode)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            it["confirmationNumber"] = this.confirmationNumber
            it["propertyCode"] = this.propertyCode
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripFragmentArgs {

            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(TripFragmentArgs::class.java.classLoader)
            return TripFragmentArgs(
                confirmationNumber = if (bundle.containsKey("confirmationNumber")) {
                    bundle.getString("confirmationNumber")
                } else {
                    null
                },
                propertyCode = if (bundle.containsKey("propertyCode")) {
                    bundle.getString("propertyCode")
                } else {
                    null
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripFragmentArgs {

            return TripFragmentArgs(
                confirmationNumber = if (savedStateHandle.contains("confirmationNumber")) {
                    // The value's type is inferred from the String? parameter, so a value of
                    // another type stored under this key fails the cast at this point.
                    savedStateHandle["confirmationNumber"]
                } else {
                    null
                },
                propertyCode = if (savedStateHandle.contains("propertyCode")) {
                    savedStateHandle["propertyCode"]
                } else {
                    null
                },
            )
        }
    }
}
