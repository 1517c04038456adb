/*
 * Carries one optional Reservation between navigation destinations, converting it to and from a
 * Bundle or a SavedStateHandle under the key "reservation". Each direction checks at run time
 * whether Reservation is Parcelable or Serializable and stores or reads it that way. A missing key
 * yields null, which matches the constructor default.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.data.db.model.Reservation

import java.io.Serializable

public data class MergeReservationFragmentArgs(
    public val reservation: Reservation? = null,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. If
        // Reservation is neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
            result.putParcelable("reservation", this.reservation as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
            result.putSerializable("reservation", this.reservation as? Serializable)
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Reservation::class.java)) {
            result.set("reservation", this.reservation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
            result.set("reservation", this.reservation as Serializable?)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MergeReservationFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's Reservation class
            // instead of relying on the default loader.
            bundle.setClassLoader(MergeReservationFragmentArgs::class.java.classLoader)
            val __reservation : Reservation?
            if (bundle.containsKey("reservation")) {
                // A type that is neither Parcelable nor Serializable cannot be read back, so a
                // present key then throws instead of yielding null.
                if (Parcelable::class.java.isAssignableFrom(Reservation::class.java) ||
                        Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
                    __reservation = bundle.get("reservation") as Reservation?
                } else {
                    throw UnsupportedOperationException(Reservation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, the same as the constructor default.
                __reservation = null
            }
            return MergeReservationFragmentArgs(__reservation)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MergeReservationFragmentArgs {
            val __reservation : Reservation?
            if (savedStateHandle.contains("reservation")) {
                if (Parcelable::class.java.isAssignableFrom(Reservation::class.java) ||
                        Serializable::class.java.isAssignableFrom(Reservation::class.java)) {
                    // No class loader step comes first here, unlike fromBundle; the value is read
                    // straight from the handle.
                    __reservation = savedStateHandle["reservation"]
                } else {
                    throw UnsupportedOperationException(Reservation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __reservation = null
            }
            return MergeReservationFragmentArgs(__reservation)
        }
    }
}
