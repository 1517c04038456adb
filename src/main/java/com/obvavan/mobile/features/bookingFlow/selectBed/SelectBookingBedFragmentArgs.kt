/*
 * Rebuilds the bed-selection screen's navigation arguments from a Bundle, which must hold a
 * non-null "room" value. The whole path runs through fromBundle, and no default applies. A missing
 * key or a null value ends in an exception rather than a partly filled instance.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import java.io.Serializable

data class SelectBookingBedFragmentArgs(
    val room: BookingRoomCustType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectBookingBedFragmentArgs {
            // Sets the class loader first so that a Parcelable or Serializable room stored in the
            // bundle can be rebuilt with the app's own classes.
            bundle.setClassLoader(SelectBookingBedFragmentArgs::class.java.classLoader)
            val __room : BookingRoomCustType?
            if (bundle.containsKey("room")) {
                // The check is made on the declared type, not on the stored value. If
                // BookingRoomCustType implemented neither interface, every call would fail here.
                if (Parcelable::class.java.isAssignableFrom(BookingRoomCustType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    __room = bundle.get("room") as BookingRoomCustType?
                } else {
                    throw UnsupportedOperationException(BookingRoomCustType::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well.
                if (__room == null) {
                    throw IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
            return SelectBookingBedFragmentArgs(__room)
        }
    }
}
