/*
 * Holds the optional confirmation number for the amenities request landing screen and converts it
 * to and from a Bundle or SavedStateHandle under the key "confirmationNumber". Reading back gives
 * null both when the key is missing and when it was stored as null, so a round trip keeps the
 * value either way.
 */
package com.obvavan.mobile.features.amenitiesRequest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AmenitiesRequestLandingFragmentArgs(
    val confirmationNumber: String? = null,
) : NavArgs {
    /**
     * A null confirmation number is still written, so the key is always present in the resulting
     * Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmationNumber", this.confirmationNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["confirmationNumber"] = this.confirmationNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmenitiesRequestLandingFragmentArgs {
            // Sets the Bundle's class loader before any value is read from it.
            bundle.setClassLoader(AmenitiesRequestLandingFragmentArgs::class.java.classLoader)
            val __confirmationNumber : String?
            if (bundle.containsKey("confirmationNumber")) {
                __confirmationNumber = bundle.getString("confirmationNumber")
            } else {
                __confirmationNumber = null
            }
            return AmenitiesRequestLandingFragmentArgs(__confirmationNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AmenitiesRequestLandingFragmentArgs {
            val __confirmationNumber : String?
            if (savedStateHandle.contains("confirmationNumber")) {
                __confirmationNumber = savedStateHandle["confirmationNumber"]
            } else {
                __confirmationNumber = null
            }
            return AmenitiesRequestLandingFragmentArgs(__confirmationNumber)
        }
    }
}
