/*
 * Reads the guest document screen's navigation argument back out of a Bundle. A
 * GuestDocumentArgumentsModel must be stored under the "data" key and must not be null; otherwise
 * the method throws instead of returning partial arguments.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GuestDocumentFragmentArgs(
    val data: GuestDocumentArgumentsModel,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestDocumentFragmentArgs {
            // The class loader is set before reading so that the stored model can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(GuestDocumentFragmentArgs::class.java.classLoader)
            val __data : GuestDocumentArgumentsModel?
            if (bundle.containsKey("data")) {
                // Only Parcelable or Serializable model types can be read back with get. Any other
                // type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(GuestDocumentArgumentsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(GuestDocumentArgumentsModel::class.java)) {
                    __data = bundle.get("data") as GuestDocumentArgumentsModel?
                } else {
                    throw UnsupportedOperationException(GuestDocumentArgumentsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value. That case is rejected here because the
                // data property is non-null.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return GuestDocumentFragmentArgs(__data)
        }
    }
}
