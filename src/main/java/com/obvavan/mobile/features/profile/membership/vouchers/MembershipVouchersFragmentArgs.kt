/*
 * Holds the vouchers screen's single required navigation argument and rebuilds it from a Bundle.
 * fromBundle throws when the key is missing, when the stored value is null, or when the member
 * type is neither Parcelable nor Serializable.
 */
package com.obvavan.mobile.features.profile.membership.vouchers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail
import java.io.Serializable

data class MembershipVouchersFragmentArgs(
    val memberDetail: DomainMemberDetail,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipVouchersFragmentArgs {
            // Gives the bundle this class's loader, so the member object can be unparcelled with
            // the app's own classes.
            bundle.classLoader = MembershipVouchersFragmentArgs::class.java.classLoader
            val __memberDetail : DomainMemberDetail?
            if (bundle.containsKey("memberDetail")) {
                // Only the class is checked here; the stored value is cast without a check, so a
                // value of the wrong type fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(DomainMemberDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(DomainMemberDetail::class.java)) {
                    __memberDetail = bundle.get("memberDetail") as DomainMemberDetail?
                } else {
                    throw UnsupportedOperationException(DomainMemberDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__memberDetail == null) {
                    throw IllegalArgumentException("Argument \"memberDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"memberDetail\" is missing and does not have an android:defaultValue")
            }
            return MembershipVouchersFragmentArgs(memberDetail = __memberDetail)
        }
    }
}
