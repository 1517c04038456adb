/*
 * Keeps the sign-in form in step with the email and phone toggles. A newly checked option shows
 * its own input and hides the other one's. isPhoneSignIn is written on every change, whether the
 * option was checked or unchecked.
 */
package com.obvavan.mobile.fragments.signIn

import android.widget.CompoundButton
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

// mode 0 handles the email option, any other mode the phone option
class SignInMethodToggleListener(val fragment: SignInFragment, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (isChecked) {
                    fragment.binding.signInEmailEditText.show()
                    fragment.binding.signInPhoneView.hide()
                    fragment.binding.signInPhoneInfoText.hide()
                }
                // Unchecking email sets isPhoneSignIn to true even though no views change.
                fragment.isPhoneSignIn = !isChecked
            }

            else -> {
                if (isChecked) {
                    fragment.binding.signInPhoneView.show()
                    fragment.binding.signInEmailEditText.hide()
                    fragment.binding.signInPhoneInfoText.show()
                }
                fragment.isPhoneSignIn = isChecked
            }
        }
    }
}
