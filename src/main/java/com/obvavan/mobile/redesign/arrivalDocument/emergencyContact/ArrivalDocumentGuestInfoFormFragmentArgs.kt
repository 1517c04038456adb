/*
 * Rebuilds the fragment's navigation arguments from a Bundle. It requires a non-null "data" entry
 * holding an EmergencyContactArguments and throws IllegalArgumentException otherwise.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ArrivalDocumentGuestInfoFormFragmentArgs(
    val data: EmergencyContactArguments
) : NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArrivalDocumentGuestInfoFormFragmentArgs {
            // The class loader is set before reading so the Parcelable stored under "data" can be
            // unmarshalled into this module's classes.
            bundle.setClassLoader(ArrivalDocumentGuestInfoFormFragmentArgs::class.java.classLoader)
            val __data : EmergencyContactArguments?
            if (bundle.containsKey("data")) {
                // EmergencyContactArguments implements Parcelable, so this check passes and the
                // UnsupportedOperationException branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(EmergencyContactArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmergencyContactArguments::class.java)) {
                    __data = bundle.get("data") as EmergencyContactArguments?
                } else {
                    throw UnsupportedOperationException(EmergencyContactArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return ArrivalDocumentGuestInfoFormFragmentArgs(__data)
        }
    }
}
