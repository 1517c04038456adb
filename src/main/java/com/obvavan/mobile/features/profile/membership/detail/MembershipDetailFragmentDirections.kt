/*
 * Defines the three navigation actions that leave the membership detail screen, going to vouchers,
 * benefits and QR code. Each action is a NavDirections value that pairs an action id with a Bundle
 * holding its one argument. Callers build actions through the companion functions, and the private
 * constructor keeps the outer class itself from being created. The "memberDetail" key written here
 * must match the key that MembershipBenefitsFragmentArgs.fromBundle reads, or the benefits screen
 * throws when it opens.
 */
package com.obvavan.mobile.features.profile.membership.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCode
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class MembershipDetailFragmentDirections private constructor() {
    data class ActionMembershipDetailFragmentToMembershipVouchersFragment(
        val memberDetail: DomainMemberDetail
    ) : NavDirections {
        /**
         * This id must name an action in the navigation graph, because NavController fails at
         * runtime when asked to navigate with an unknown action.
         */
        override val actionId: Int = R.id.action_membershipDetailFragment_to_membershipVouchersFragment

        /**
         * The Bundle is built anew on every read, so each access returns a fresh Bundle.
         */
        override val arguments: Bundle
            /**
             * The warning is suppressed because the compiler cannot see that each cast is guarded
             * by the class check before it.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable. The check looks at the declared class rather than at the
                // runtime object.
                if (Parcelable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    result.putParcelable("memberDetail", this.memberDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    result.putSerializable("memberDetail", this.memberDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(DomainMemberDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This action uses the same Bundle layout as the vouchers action; only the action id differs.
     */
    data class ActionMembershipDetailFragmentToMembershipBenefitsFragment(
        val memberDetail: DomainMemberDetail
    ) : NavDirections {
        override val actionId: Int = R.id.action_membershipDetailFragment_to_membershipBenefitsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    result.putParcelable("memberDetail", this.memberDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    result.putSerializable("memberDetail", this.memberDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(DomainMemberDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This action stores the QR code model under "qrCode", using the same
     * Parcelable-then-Serializable choice as the other two actions.
     */
    data class ActionMembershipDetailFragmentToMembershipQrCodeFragment(
        val qrCode: MembershipQrCode
    ) : NavDirections {
        override val actionId: Int = R.id.action_membershipDetailFragment_to_membershipQrCodeFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(MembershipQrCode::class.java)) {
                    result.putParcelable("qrCode", this.qrCode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MembershipQrCode::class.java)) {
                    result.putSerializable("qrCode", this.qrCode as Serializable)
                } else {
                    throw UnsupportedOperationException(MembershipQrCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The factories return the NavDirections interface, so callers depend only on the action id
     * and the arguments.
     */
    companion object {
        fun actionMembershipDetailFragmentToMembershipVouchersFragment(memberDetail: DomainMemberDetail): NavDirections =
            ActionMembershipDetailFragmentToMembershipVouchersFragment(memberDetail)

        fun actionMembershipDetailFragmentToMembershipBenefitsFragment(memberDetail: DomainMemberDetail): NavDirections =
            ActionMembershipDetailFragmentToMembershipBenefitsFragment(memberDetail)

        fun actionMembershipDetailFragmentToMembershipQrCodeFragment(qrCode: MembershipQrCode): NavDirections =
            ActionMembershipDetailFragmentToMembershipQrCodeFragment(qrCode)
    }
}
