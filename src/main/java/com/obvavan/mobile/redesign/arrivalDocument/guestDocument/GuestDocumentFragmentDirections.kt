/*
 * Builds the navigation action that leaves the guest document screen for verification. It packs
 * the confirmation number and guest id into the Bundle that the navigation component reads.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

sealed class GuestDocumentFragmentDirections private constructor() {
    data class OpenIncodeVerification(
        val confirmationNumber: String,
        val guestId: String,
    ) : NavDirections {
        override val actionId = R.id.openIncodeVerification

        /**
         * A new Bundle is built on each read. The destination must read the keys
         * confirmationNumber and guestId by exactly these names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("confirmationNumber", this.confirmationNumber)
                result.putString("guestId", this.guestId)
                return result
            }
    }

    companion object {
        fun openIncodeVerification(confirmationNumber: String, guestId: String): NavDirections =
            OpenIncodeVerification(confirmationNumber, guestId)
    }
}
