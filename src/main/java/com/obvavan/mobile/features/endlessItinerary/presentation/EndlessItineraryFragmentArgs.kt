/*
 * Holds the four navigation arguments of the endless itinerary screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers store each field under a key equal to its
 * property name, and both readers look up those same keys, so changing a key on only one side
 * breaks the round trip. A missing key falls back to the constructor default: null for the two
 * strings and false for the two flags.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EndlessItineraryFragmentArgs(
    val confirmationNumber: String? = null,
    val propertyCode: String? = null,
    val showBackButton: Boolean = false,
    val fromDeeplink: Boolean = false
) : NavArgs {
    /**
     * A null string is still written as an entry, so the key exists afterward and fromBundle reads
     * it back as null rather than taking the absent-key branch.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("confirmationNumber", this.confirmationNumber)
        bundle.putString("propertyCode", this.propertyCode)
        bundle.putBoolean("showBackButton", this.showBackButton)
        bundle.putBoolean("fromDeeplink", this.fromDeeplink)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["confirmationNumber"] = this.confirmationNumber
        savedStateHandle["propertyCode"] = this.propertyCode
        savedStateHandle["showBackButton"] = this.showBackButton
        savedStateHandle["fromDeeplink"] = this.fromDeeplink
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EndlessItineraryFragmentArgs {
            val confirmationNumber: String?
            val propertyCode: String?
            val showBackButton: Boolean
            val fromDeeplink: Boolean
            // The class loader is set before any read so that the bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = EndlessItineraryFragmentArgs::class.java.classLoader
            confirmationNumber = if (bundle.containsKey("confirmationNumber")) {
                bundle.getString("confirmationNumber")
            } else null
            propertyCode = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else null
            // getBoolean is reached only when the key exists; an absent flag yields false, the
            // same as the constructor default.
            showBackButton = if (bundle.containsKey("showBackButton")) {
                bundle.getBoolean("showBackButton")
            } else false
            fromDeeplink = if (bundle.containsKey("fromDeeplink")) {
                bundle.getBoolean("fromDeeplink")
            } else false
            return EndlessItineraryFragmentArgs(confirmationNumber, propertyCode, showBackButton, fromDeeplink)
        }

        /**
         * Unlike fromBundle, this reader rejects a flag key that is present but holds null,
         * throwing IllegalArgumentException instead of reading it as false; null string values are
         * accepted as null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EndlessItineraryFragmentArgs {
            val confirmationNumber: String?
            val propertyCode: String?
            val showBackButton: Boolean
            val fromDeeplink: Boolean
            confirmationNumber = if (savedStateHandle.contains("confirmationNumber")) {
                savedStateHandle.get<String>("confirmationNumber")
            } else null
            propertyCode = if (savedStateHandle.contains("propertyCode")) {
                savedStateHandle.get<String>("propertyCode")
            } else null
            // For example, a handle with no showBackButton key gives false, while one whose
            // showBackButton entry is null throws.
            showBackButton = if (savedStateHandle.contains("showBackButton")) {
                savedStateHandle.get<Boolean>("showBackButton") ?: throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
            } else false
            fromDeeplink = if (savedStateHandle.contains("fromDeeplink")) {
                savedStateHandle.get<Boolean>("fromDeeplink") ?: throw IllegalArgumentException("Argument \"fromDeeplink\" of type boolean does not support null values")
            } else false
            return EndlessItineraryFragmentArgs(confirmationNumber, propertyCode, showBackButton, fromDeeplink)
        }
    }
}
