/*
 * Reads the one required navigation argument of the membership benefits screen back out of a
 * Bundle into a NavArgs value. The argument is a DomainMemberDetail stored under the key
 * "memberDetail". Reading fails with an exception when the key is absent, the value is null or the
 * type cannot travel in a Bundle.
 */
package com.obvavan.mobile.features.profile.membership.benefit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import java.io.Serializable

data class MembershipBenefitsFragmentArgs(
    val memberDetail: DomainMemberDetail
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipBenefitsFragmentArgs {
            // The class loader is set before reading so that a parcelled value can be rebuilt as
            // the app's own DomainMemberDetail class.
            bundle.classLoader = MembershipBenefitsFragmentArgs::class.java.classLoader
            val __memberDetail : DomainMemberDetail?
            if (bundle.containsKey("memberDetail")) {
                if (Parcelable::class.java.isAssignableFrom(DomainMemberDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    __memberDetail = bundle.get("memberDetail") as DomainMemberDetail?
                } else {
                    throw UnsupportedOperationException(DomainMemberDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, so the
                // returned args always carry a non-null detail.
                if (__memberDetail == null) {
                    throw IllegalArgumentException("Argument \"memberDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberDetail\" is missing and does not have an android:defaultValue")
            }
            return MembershipBenefitsFragmentArgs(__memberDetail)
        }
    }
}
