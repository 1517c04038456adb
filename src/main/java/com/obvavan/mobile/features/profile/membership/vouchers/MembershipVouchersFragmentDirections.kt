/*
 * Builds the navigation action from the vouchers screen to the QR code screen, packing the QR code
 * into an arguments bundle under the key qrCode. A new bundle is built on every read of arguments.
 */
package com.obvavan.mobile.features.profile.membership.vouchers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvavan.mobile.features.profile.membership.qrCode.MembershipQrCode
import com.obvavan.mobileapp.R
import java.io.Serializable

abstract class MembershipVouchersFragmentDirections private constructor() {
  companion object {
    fun actionMembershipVouchersFragmentToMembershipQrCodeFragment(qrCode: MembershipQrCode):
        NavDirections = ActionMembershipVouchersFragmentToMembershipQrCodeFragment(qrCode)
  }

  data class ActionMembershipVouchersFragmentToMembershipQrCodeFragment(
    public val qrCode: MembershipQrCode,
  ) : NavDirections {
    /**
     * Must match an action ID declared in the navigation graph, or navigating with this direction
     * fails.
     */
    public override val actionId: Int =
        R.id.action_membershipVouchersFragment_to_membershipQrCodeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is used when the type implements both interfaces; with neither, reading
        // arguments throws instead of returning a bundle.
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
}
