/*
 * Describes the navigation action to the verification-code destination, packing the email and
 * phone into a Bundle under the keys "email" and "phone".
 */
package com.obvavan.mobile.redesign.registration.createProfile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class CreateNewProfileFragmentDirections private constructor() {
    public companion object

    public data class OpenVerificationCodeDestinationFragment(
        public val `email`: String?,
        public val `phone`: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.openVerificationCodeDestinationFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and a null email or phone is stored as a
                // null entry under its key.
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("phone", this.phone)
                return result
            }
    }
}
