/*
 * Builds the NavDirections that the booking home screen uses to reach its destinations. Factories
 * for destinations that take no arguments return ActionOnlyNavDirections holding only an action
 * id. The room-detail and bed-selection actions are nested classes that carry a room, plus a
 * property code for room detail. Those classes build a fresh Bundle each time arguments is read,
 * and they compare and hash by value.
 */
package com.obvavan.mobile.features.bookingFlow.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class BookingHomeFragmentDirections {
    companion object {
        /**
         * Room detail needs both the room and the property it belongs to, so both go into the
         * returned action.
         */
        fun actionBookingHomeFragmentToBFRoomDetailFragment(room: BookingRoomCustType, propertyCode: String): NavDirections =
            ActionBookingHomeFragmentToBFRoomDetailFragment(room, propertyCode)

        fun actionBookingHomeFragmentToSelectBookingBedFragment(room: BookingRoomCustType): NavDirections =
            ActionBookingHomeFragmentToSelectBookingBedFragment(room)

        fun actionBookingHomeFragmentToBFEditRoomSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookingHomeFragment_to_BFEditRoomSelectionFragment)

        fun actionBookingHomeFragmentToBookingFilterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookingHomeFragment_to_bookingFilterFragment)

        fun actionBookingHomeFragmentToSelectBookingDatesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookingHomeFragment_to_selectBookingDatesFragment)

        fun actionBookingHomeFragmentToGuestSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookingHomeFragment_to_guestSelectionFragment)
    }

    /**
     * The room and property code are fixed when the action is built and are only written into a
     * Bundle when arguments is read.
     */
    class ActionBookingHomeFragmentToBFRoomDetailFragment(room: BookingRoomCustType, propertyCode:
            String) : NavDirections {
        public override val actionId: Int = R.id.action_bookingHomeFragment_to_BFRoomDetailFragment

        val room: BookingRoomCustType = room

        /**
         * The property is named propCode, but the Bundle key and toString both use propertyCode.
         */
        val propCode: String = propertyCode

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class BookingRoomCustType, not on the runtime
                // object, so the same branch is taken on every read. Parcelable is tried before
                // Serializable. If the class is neither, the exception is thrown when arguments is
                // read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    result.putParcelable("room", room as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    result.putSerializable("room", room as Serializable)
                } else {
                    throw UnsupportedOperationException(BookingRoomCustType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The destination must read the property code under the key "propertyCode", not
                // "propCode".
                result.putString("propertyCode", propCode)
                return result
            }

        /**
         * Mixes the same two fields that equals compares, so equal actions hash alike: the room's
         * hash is multiplied by 31, then the code's hash is added.
         */
        public override fun hashCode(): Int {
            var result = room.hashCode()
            result = 31 * result + (propCode.hashCode())
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookingHomeFragmentToBFRoomDetailFragment) return false
            // Both fields use their own equals, so two separately built actions for the same room
            // and property code count as equal.
            if (room != other.room) return false
            if (propCode != other.propCode) return false
            return true
        }

        public override fun toString(): String {
            return "ActionBookingHomeFragmentToBFRoomDetailFragment(room=" + room +
                     ", propertyCode=" + propCode + ")"
        }
    }

    /**
     * Carries only the room to the bed-selection screen, under the key "room", using the same
     * Parcelable-then-Serializable rule as the room-detail action.
     */
    class ActionBookingHomeFragmentToSelectBookingBedFragment(room: BookingRoomCustType) :
            NavDirections {
        public override val actionId: Int =
                R.id.action_bookingHomeFragment_to_selectBookingBedFragment

        val room: BookingRoomCustType = room

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    result.putParcelable("room", room as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    result.putSerializable("room", room as Serializable)
                } else {
                    throw UnsupportedOperationException(BookingRoomCustType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        public override fun hashCode(): Int {
            // The room is the only field, so the hash is the room's hash and stays consistent with
            // equals.
            val result = room.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionBookingHomeFragmentToSelectBookingBedFragment) return false
            if (room != other.room) return false
            return true
        }

        public override fun toString(): String {
            return "ActionBookingHomeFragmentToSelectBookingBedFragment(room=" + room + ")"
        }
    }
}
