/*
 * Rebuilds the room detail screen's navigation arguments from a Bundle. Both room and propertyCode
 * are required and non-null, and a missing or null value throws IllegalArgumentException.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import java.io.Serializable

data class BFRoomDetailFragmentArgs(
    public val room: BookingRoomCustType,
    public val propertyCode: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BFRoomDetailFragmentArgs {
            // The class loader is set so the stored room object can be unmarshalled from the
            // Bundle.
            bundle.setClassLoader(BFRoomDetailFragmentArgs::class.java.getClassLoader())
            val __room : BookingRoomCustType?
            if (bundle.containsKey("room")) {
                // The room is read with a plain get and a cast, which works for either Parcelable
                // or Serializable. A type that is neither throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BookingRoomCustType::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    __room = bundle.get("room") as BookingRoomCustType?
                } else {
                    throw UnsupportedOperationException(BookingRoomCustType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__room == null) {
                    throw IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key, and either case throws below.
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            return BFRoomDetailFragmentArgs(__room, __propertyCode)
        }
    }
}
