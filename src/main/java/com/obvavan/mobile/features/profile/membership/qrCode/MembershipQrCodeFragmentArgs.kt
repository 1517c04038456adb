/*
 * Rebuilds the QR code screen's navigation arguments from a Bundle and requires a non-null qrCode
 * entry.
 */
package com.obvavan.mobile.features.profile.membership.qrCode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MembershipQrCodeFragmentArgs(
    val qrCode: MembershipQrCode
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MembershipQrCodeFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal MembershipQrCode with the app's
            // own classes.
            bundle.classLoader = MembershipQrCodeFragmentArgs::class.java.classLoader
            val __qrCode : MembershipQrCode?
            if (bundle.containsKey("qrCode")) {
                // MembershipQrCode is Parcelable, so this check passes and the value is read and
                // cast directly.
                if (Parcelable::class.java.isAssignableFrom(MembershipQrCode::class.java) ||
                    Serializable::class.java.isAssignableFrom(MembershipQrCode::class.java)) {
                    __qrCode = bundle.get("qrCode") as MembershipQrCode?
                } else {
                    throw UnsupportedOperationException(MembershipQrCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, while a missing key fails in
                // the else branch; both throw IllegalArgumentException.
                if (__qrCode == null) {
                    throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
            }
            return MembershipQrCodeFragmentArgs(__qrCode)
        }
    }
}
