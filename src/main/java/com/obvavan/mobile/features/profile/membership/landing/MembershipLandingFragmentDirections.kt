/*
 * Builds the navigation action from the membership landing screen to its detail screen, carrying
 * the chosen DomainMemberDetail. Callers get it from the companion factory as plain NavDirections,
 * and the argument Bundle is built again on each read of arguments.
 */
package com.obvavan.mobile.features.profile.membership.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class MembershipLandingFragmentDirections private constructor() {
    private data class ActionMembershipLandingFragmentToMembershipDetailFragment(
        val memberDetail: DomainMemberDetail
    ) : NavDirections {
        override val actionId: Int get() =
			R.id.action_membershipLandingFragment_to_membershipDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable; the test is on the class, so every instance
            // gets the same branch, and the "memberDetail" key must match the detail screen's
            // argument name.
            if (Parcelable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                result.putParcelable("memberDetail", this.memberDetail as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                result.putSerializable("memberDetail", this.memberDetail as Serializable)
            } else {
                // Thrown only when arguments is read, not when the action is created.
                throw UnsupportedOperationException(DomainMemberDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        public fun actionMembershipLandingFragmentToMembershipDetailFragment(memberDetail: DomainMemberDetail):
                NavDirections = ActionMembershipLandingFragmentToMembershipDetailFragment(memberDetail)
    }
}
