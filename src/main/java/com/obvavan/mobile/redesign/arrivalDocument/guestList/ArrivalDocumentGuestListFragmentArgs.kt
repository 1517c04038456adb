/*
 * Wraps the guest list arguments for Navigation and rebuilds them from a Bundle. fromBundle reads
 * the required "data" entry and throws IllegalArgumentException when the key is missing or its
 * value is null. Equality, hashing and the text form all delegate to the wrapped arguments.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ArrivalDocumentGuestListFragmentArgs(
    val data: ArrivalDocumentGuestListArguments
) : NavArgs {

    /**
     * Two instances are equal only when they have the same runtime class and equal data. Because
     * the arguments class is a data class, this compares type, confirmationNumber and
     * propertyCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ArrivalDocumentGuestListFragmentArgs

        if (data != other.data) return false

        return true
    }

    /**
     * Hashes only data, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ArrivalDocumentGuestListFragmentArgs(data=$data)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArrivalDocumentGuestListFragmentArgs {
            // Setting the class loader lets the bundle unparcel ArrivalDocumentGuestListArguments
            // with the app's classes rather than the framework loader.
            bundle.classLoader = ArrivalDocumentGuestListFragmentArgs::class.java.classLoader
            val data : ArrivalDocumentGuestListArguments?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(ArrivalDocumentGuestListArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArrivalDocumentGuestListArguments::class.java)) {
                    // A key that is present but holds null still fails, because the argument is
                    // declared non-null.
                    data = bundle.get("data") as ArrivalDocumentGuestListArguments?
                    if (data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ArrivalDocumentGuestListArguments::class.java.name +
 " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return ArrivalDocumentGuestListFragmentArgs(data)
        }
    }
}
