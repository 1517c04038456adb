package com.obvavan.mobile.features.bookingFlow.roomDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobileapp.R
import java.io.Serializable

/**
 * Builds the navigation actions that leave the room detail screen: to bed selection, to the floor
 * plan and to the in-app browser. Each nested class pairs a fixed action id with a Bundle whose
 * keys must match the destination's argument names. The companion factories are the intended entry
 * points, and the class itself cannot be instantiated.
 */
class BFRoomDetailFragmentDirections private constructor() {
    data class ActionBFRoomDetailFragmentToSelectBookingBedFragment(
        public val room: BookingRoomCustType,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_BFRoomDetailFragment_to_selectBookingBedFragment


        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The room is stored as Parcelable when its type implements that interface,
                // otherwise as Serializable. A type that is neither throws only when arguments is
                // read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    // The key "room" matches the one BFRoomDetailFragmentArgs.fromBundle reads.
                    result.putParcelable("room", this.room as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookingRoomCustType::class.java)) {
                    result.putSerializable("room", this.room as Serializable)
                } else {
                    throw UnsupportedOperationException(BookingRoomCustType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionBFRoomDetailFragmentToFloorPlanFragment(
        public val url: String,
        public val roomName: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_BFRoomDetailFragment_to_floorPlanFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                // roomName may be null, and putString stores the null under the key.
                result.putString("roomName", this.roomName)
                return result
            }
    }

    /**
     * screenName, propertyCode and chatIntent default to null, so callers supply only url and
     * title.
     */
    data class ActionBFRoomDetailFragmentToBrowser2Fragment(
        public val url: String,
        public val title: String?,
        public val screenName: String? = null,
        public val propertyCode: String? = null,
        public val chatIntent: ChatIntent? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_BFRoomDetailFragment_to_browser2Fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("screenName", this.screenName)
                result.putString("propertyCode", this.propertyCode)
                // Unlike room, a chatIntent type that is neither Parcelable nor Serializable does
                // not throw. The key is simply left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(ChatIntent::class.java)) {
                    result.putParcelable("chatIntent", this.chatIntent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChatIntent::class.java)) {
                    result.putSerializable("chatIntent", this.chatIntent as Serializable?)
                }
                return result
            }
    }


    companion object {
        fun actionBFRoomDetailFragmentToSelectBookingBedFragment(room: BookingRoomCustType): NavDirections =
            ActionBFRoomDetailFragmentToSelectBookingBedFragment(room)

        /**
         * accommodationName is passed through as the destination's roomName argument.
         */
        fun actionBFRoomDetailFragmentToFloorPlanFragment(url: String, accommodationName: String?): NavDirections =
            ActionBFRoomDetailFragmentToFloorPlanFragment(url, accommodationName)

        /**
         * link becomes url. screenName, propertyCode and chatIntent keep their null defaults.
         */
        fun actionBFRoomDetailFragmentToBrowser2Fragment(link: String, title: String?): NavDirections =
            ActionBFRoomDetailFragmentToBrowser2Fragment(link, title)
    }
}
