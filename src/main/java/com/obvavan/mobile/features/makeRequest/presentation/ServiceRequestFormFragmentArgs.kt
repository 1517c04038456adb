/*
 * Holds the arguments the service request form destination receives, and rebuilds them from a
 * Bundle. houseKeepingService, source and isChatAvailable are required: fromBundle throws
 * IllegalArgumentException when any of those keys is absent. A present key may still carry null
 * for the two nullable ones. propertyCode and propertyOwnedId fall back to an empty string and
 * isResidences to false. Keys are checked in the order service, property strings, source,
 * isResidences, isChatAvailable, so the first missing required key in that order is the one
 * reported.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import java.io.Serializable

/**
 * Nullability is per field: houseKeepingService and source may hold null when their keys are
 * present with null, but isChatAvailable is a plain Boolean.
 */
data class ServiceRequestFormFragmentArgs(
    val houseKeepingService: Service?,
    val source: String?,
    val isChatAvailable: Boolean,
    val propertyCode: String?,
    val propertyOwnedId: String?,
    val isResidences: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ServiceRequestFormFragmentArgs {
            bundle.classLoader = ServiceRequestFormFragmentArgs::class.java.classLoader
            val __houseKeepingService: Service?
            if (bundle.containsKey("houseKeepingService")) {
                // The check is on the Service class, not the stored value, because bundle.get
                // returns the raw object. If Service is neither Parcelable nor Serializable, this
                // throws UnsupportedOperationException even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                        Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    // A stored null gives null, while a stored object of another type throws
                    // ClassCastException.
                    __houseKeepingService =
                            bundle.get("houseKeepingService") as Service?
                } else {
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"houseKeepingService\" is missing and does not have an android:defaultValue")
            }
            val __propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
            } else {
                __propertyCode = ""
            }
            val __propertyOwnedId: String?
            if (bundle.containsKey("propertyOwnedId")) {
                __propertyOwnedId = bundle.getString("propertyOwnedId")
            } else {
                __propertyOwnedId = ""
            }
            val __source: String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                // A missing source aborts here, after houseKeepingService and the property strings
                // have already been read.
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
        val __isResidences: Boolean
        if (bundle.containsKey("isResidences")) {
            __isResidences = bundle.getBoolean("isResidences")
        } else {
            __isResidences = false
        }
            val __isChatAvailable: Boolean
            if (bundle.containsKey("isChatAvailable")) {
                __isChatAvailable = bundle.getBoolean("isChatAvailable")
            } else {
                throw IllegalArgumentException("Required argument \"isChatAvailable\" is missing and does not have an android:defaultValue")
            }
            // The constructor order differs from the read order: source and isChatAvailable come
            // before the property fields, matching the declared parameters.
            return ServiceRequestFormFragmentArgs(__houseKeepingService, __source, __isChatAvailable,
                    __propertyCode, __propertyOwnedId, __isResidences)
        }
    }
}
