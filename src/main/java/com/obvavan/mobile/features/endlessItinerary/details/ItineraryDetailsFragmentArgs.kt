/*
 * Turns a Bundle into the two required string arguments. fromBundle sets the bundle's class loader
 * and then reads each key in turn. It throws IllegalArgumentException when a key is missing or
 * holds null; otherwise it returns the data class.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ItineraryDetailsFragmentArgs(
    val propertyCode: String,
    val itineraryId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItineraryDetailsFragmentArgs {
            bundle.classLoader = ItineraryDetailsFragmentArgs::class.java.classLoader
            // A missing key and a present-but-null key fail with different messages. An empty
            // string passes, so propertyCode "" still builds the args.
            val propertyCode = bundle.containsKey("propertyCode").let {
                if (it) {
                    bundle.getString("propertyCode")
                        ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
                }
            }
            val itineraryId = bundle.containsKey("itineraryId").let {
                if (it) {
                    bundle.getString("itineraryId")
                        ?: throw IllegalArgumentException("Argument \"itineraryId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"itineraryId\" is missing and does not have an android:defaultValue")
                }
            }
            return ItineraryDetailsFragmentArgs(
                propertyCode,
                itineraryId
            )
        }
    }
}
