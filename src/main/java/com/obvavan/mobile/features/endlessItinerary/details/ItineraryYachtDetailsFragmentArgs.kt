/*
 * Rebuilds the yacht details screen's navigation arguments from a Bundle. fromBundle requires
 * three string keys and fails fast with IllegalArgumentException, giving a different message for a
 * missing key than for a key that holds a null value.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ItineraryYachtDetailsFragmentArgs(
    val propertyCode: String,
    val itineraryId: String,
    val reservationNo: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItineraryYachtDetailsFragmentArgs {
            // This is set before any read, so unparcelling of the bundle uses this class's loader.
            bundle.classLoader = ItineraryYachtDetailsFragmentArgs::class.java.classLoader
            // Checks run in declaration order, so only the first bad argument is reported. For
            // example, a bundle with propertyCode and itineraryId but no reservationNo passes the
            // first two checks and throws the missing-argument message for reservationNo.
            val propertyCode = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
                    ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val itineraryId = if (bundle.containsKey("itineraryId")) {
                bundle.getString("itineraryId")
                    ?: throw IllegalArgumentException("Argument \"itineraryId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"itineraryId\" is missing and does not have an android:defaultValue")
            }
            val reservationNo = if (bundle.containsKey("reservationNo")) {
                bundle.getString("reservationNo")
                    ?: throw IllegalArgumentException("Argument \"reservationNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"reservationNo\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when all three values are non-null strings; empty strings pass
            // unchecked.
            return ItineraryYachtDetailsFragmentArgs(propertyCode, itineraryId, reservationNo)
        }
    }
}
