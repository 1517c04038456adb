/*
 * Reads the one required navigation argument of the membership detail screen back out of a Bundle
 * into a NavArgs value. The argument is a DomainMemberDetail stored under the key "memberDetail".
 * Reading throws when the key is absent, the value is null or the type is neither Parcelable nor
 * Serializable.
 */
package com.obvavan.mobile.features.profile.membership.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import java.io.Serializable

data class MembershipDetailFragmentArgs(
    val memberDetail: DomainMemberDetail
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipDetailFragmentArgs {
            // The class loader is set first so that a parcelled value can be rebuilt as the app's
            // DomainMemberDetail class.
            bundle.classLoader = MembershipDetailFragmentArgs::class.java.classLoader
            val __memberDetail : DomainMemberDetail?
            if (bundle.containsKey("memberDetail")) {
                if (Parcelable::class.java.isAssignableFrom(DomainMemberDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    __memberDetail = bundle.get("memberDetail") as DomainMemberDetail?
                } else {
                    throw UnsupportedOperationException(DomainMemberDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected too, so the returned args never hold
                // a null detail.
                if (__memberDetail == null) {
                    throw IllegalArgumentException("Argument \"memberDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberDetail\" is missing and does not have an android:defaultValue")
            }
            return MembershipDetailFragmentArgs(__memberDetail)
        }
    }
}
