/*
 * Describes the two navigation actions that leave the bed-selection screen: one to the package
 * screen and one to checkout review. Each action is a data class that pairs a resource action id
 * with a Bundle of its fields. The Bundle is built only when arguments is read. The companion
 * factories return these actions typed as NavDirections, which callers hand to the navigation
 * controller. The private constructor stops anyone from creating the outer class, so it only
 * serves as a namespace.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutData
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class SelectBookingBedFragmentDirections private constructor() {
    /**
     * The package-screen action carries the chosen bed offer plus the room's code and name. The
     * destination must read them back under the same three keys.
     */
    data class ActionSelectBookingBedFragmentToBFBookingPackageFragment(
        val bedCustOffer: BookingBedOfferDetailed,
        val roomOwsCode: String,
        val roomName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_selectBookingBedFragment_to_BFBookingPackageFragment

        override val arguments: Bundle
            /**
             * A new Bundle is built on every read, so a caller that changes the returned Bundle
             * does not change the action or later reads.
             */
            @SuppressWarnings("CheckResult")
            get() {
                val __result = Bundle()
                // Parcelable is tested before Serializable, so a type that implements both is
                // always stored as Parcelable. If the type implements neither, reading arguments
                // throws instead of navigating.
                if (Parcelable::class.java.isAssignableFrom(BookingBedOfferDetailed::class.java)) {
                    __result.putParcelable("bedCustOffer", this.bedCustOffer as Parcelable)
                } else
                if (Serializable::class.java.isAssignableFrom(BookingBedOfferDetailed::class.java)) {
                    __result.putSerializable("bedCustOffer", this.bedCustOffer as Serializable)
                } else {
                    throw UnsupportedOperationException(BookingBedOfferDetailed::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both strings are stored as they are, with no null or format check.
                __result.putString("roomOwsCode", this.roomOwsCode)
                __result.putString("roomName", this.roomName)
                return __result
            }
    }

    data class ActionSelectBookingBedFragmentToBFCheckoutReviewFragment(
        val checkoutData: BFCheckoutData
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_selectBookingBedFragment_to_BFCheckoutReviewFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val __result = Bundle()
                // Follows the same order as above. Here the checkout data is the only argument.
                if (Parcelable::class.java.isAssignableFrom(BFCheckoutData::class.java)) {
                    __result.putParcelable("checkoutData", this.checkoutData as Parcelable)
                } else
                if (Serializable::class.java.isAssignableFrom(BFCheckoutData::class.java)) {
                    __result.putSerializable("checkoutData", this.checkoutData as Serializable)
                } else {
                    throw UnsupportedOperationException(BFCheckoutData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    companion object {
        /**
         * Each factory returns the interface type, so callers depend only on NavDirections. The
         * data class still gives the action equality by value.
         */
        fun actionSelectBookingBedFragmentToBFBookingPackageFragment(bedCustOffer: BookingBedOfferDetailed, roomOwsCode: String, roomName: String): NavDirections =
            ActionSelectBookingBedFragmentToBFBookingPackageFragment(bedCustOffer, roomOwsCode, roomName)

        fun actionSelectBookingBedFragmentToBFCheckoutReviewFragment(checkoutData: BFCheckoutData): NavDirections =
            ActionSelectBookingBedFragmentToBFCheckoutReviewFragment(checkoutData)
    }
}
