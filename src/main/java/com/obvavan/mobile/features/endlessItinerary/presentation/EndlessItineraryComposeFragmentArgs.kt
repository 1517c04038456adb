/*
 * Reads the itinerary screen's navigation arguments from a Bundle into a NavArgs data class.
 * fromBundle requires a non-null itineraryType and throws IllegalArgumentException when that key
 * is missing or holds null. The confirmation number and property code fall back to null, and the
 * two flags fall back to false, when their keys are absent.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The JvmName keeps the Java getter named getItineraryType for the itineraryType property.
 */
data class EndlessItineraryComposeFragmentArgs(
	@get:JvmName("getItineraryType")
	val itineraryType: String,
	val confirmationNumber: String? = null,
	val propertyCode: String? = null,
	val showBackButton: Boolean = false,
	val fromDeeplink: Boolean = false,
) : NavArgs {
	companion object {
        @JvmStatic
		fun fromBundle(bundle: Bundle): EndlessItineraryComposeFragmentArgs {
			// Sets the bundle's class loader to this class's loader before any value is read.
			bundle.classLoader = EndlessItineraryComposeFragmentArgs::class.java.classLoader
			val __itineraryType : String?
			if (bundle.containsKey("itineraryType")) {
				__itineraryType = bundle.getString("itineraryType")
				if (__itineraryType == null) {
					throw IllegalArgumentException("Argument \"itineraryType\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"itineraryType\" is missing and does not have an android:defaultValue")
			}
			// A key that is present but holds null also yields null, so an absent key and a null
			// value end up the same.
			val __confirmationNumber : String?
			if (bundle.containsKey("confirmationNumber")) {
				__confirmationNumber = bundle.getString("confirmationNumber")
			} else {
				__confirmationNumber = null
			}
			val __propertyCode : String?
			if (bundle.containsKey("propertyCode")) {
				__propertyCode = bundle.getString("propertyCode")
			} else {
				__propertyCode = null
			}
			val __showBackButton : Boolean
			// getBoolean runs only when the key exists, so a bundle holding just itineraryType
			// gives showBackButton = false and fromDeeplink = false.
			if (bundle.containsKey("showBackButton")) {
				__showBackButton = bundle.getBoolean("showBackButton")
			} else {
				__showBackButton = false
			}
			val __fromDeeplink : Boolean
			if (bundle.containsKey("fromDeeplink")) {
				__fromDeeplink = bundle.getBoolean("fromDeeplink")
			} else {
				__fromDeeplink = false
			}
			return EndlessItineraryComposeFragmentArgs(__itineraryType, __confirmationNumber, __propertyCode, __showBackButton, __fromDeeplink)
		}
	}
}
