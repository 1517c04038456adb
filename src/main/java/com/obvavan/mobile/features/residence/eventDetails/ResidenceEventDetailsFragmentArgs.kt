/*
 * Reads and checks the event details screen's navigation arguments from a Bundle. fromBundle
 * requires the keys eventDetails, propertyCode, isChatAvailable and ownedPropertyId. It throws
 * IllegalArgumentException when one is absent or, for the two strings, holds null. eventDetailsId
 * and eventType fall back to null when absent. The eventDetails value may itself be null as long
 * as its key exists.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDetails
import java.io.Serializable

data class ResidenceEventDetailsFragmentArgs(
    val eventDetails: ResidenceEventDetails?,
    val propertyCode: String,
    val isChatAvailable: Boolean,
    val ownedPropertyId: String,
    val eventDetailsId: String? = null,
    val eventType: String? = null
) : NavArgs {

    companion object {

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceEventDetailsFragmentArgs {
            // Set first so a Parcelable or Serializable eventDetails can be rebuilt with this
            // app's classes.
            bundle.classLoader = ResidenceEventDetailsFragmentArgs::class.java.classLoader

            val eventDetails: ResidenceEventDetails?

            if (!bundle.containsKey("eventDetails")) {
                throw IllegalArgumentException("Required argument \"eventDetails\" is missing and does not have an android:defaultValue")
            }

            // Checked against the class itself, so if ResidenceEventDetails is neither Parcelable
            // nor Serializable, every call fails here.
            if (!Parcelable::class.java.isAssignableFrom(ResidenceEventDetails::class.java) &&
                !Serializable::class.java.isAssignableFrom(ResidenceEventDetails::class.java)
            ) {
                throw UnsupportedOperationException(ResidenceEventDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // bundle.get is the deprecated call the suppression covers; a stored null passes the
            // nullable cast.
            eventDetails = bundle.get("eventDetails") as ResidenceEventDetails?

            val eventId: String? = if (bundle.containsKey("eventDetailsId")) {
                bundle.getString("eventDetailsId")
            } else {
                null
            }

            val eventType: String?
            if (bundle.containsKey("eventType")) {
                eventType = bundle.getString("eventType")
            } else {
                eventType = null
            }

            val propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                propertyCode = bundle.getString("propertyCode")
                if (propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }

            val isChatAvailable: Boolean
            if (bundle.containsKey("isChatAvailable")) {
                // getBoolean cannot return null, so only a missing key is an error.
                isChatAvailable = bundle.getBoolean("isChatAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isChatAvailable\" is missing and does not have an android:defaultValue")
            }

            val ownedPropertyId: String?
            if (bundle.containsKey("ownedPropertyId")) {
                ownedPropertyId = bundle.getString("ownedPropertyId")
                if (ownedPropertyId == null) {
                    throw IllegalArgumentException("Argument \"ownedPropertyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ownedPropertyId\" is missing and does not have an android:defaultValue")
            }
            // The two optional values go last, matching their default-null constructor parameters.
            return ResidenceEventDetailsFragmentArgs(eventDetails, propertyCode, isChatAvailable, ownedPropertyId, eventId, eventType)
        }
    }
}
