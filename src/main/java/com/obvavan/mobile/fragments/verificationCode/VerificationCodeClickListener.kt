/*
 * Handles a click on the verification-code screen in one of two ways, chosen by mode. Mode 0
 * submits the entered code for checking, and any other mode asks the view model to generate a new
 * code. Both paths pass the fragment's username and userNameType and hand the outcome to a
 * listener built around the fragment.
 */
package com.obvavan.mobile.fragments.verificationCode

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class VerificationCodeClickListener(
    val fragment: VerificationCodeFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val code = fragment.signInViewModel.usernameState.value
                val activity: FragmentActivity? = fragment.activity
                // If no activity is attached, nothing happens: no request is sent and no dialog is
                // shown, because both the loaded listener and the alert need the activity.
                if (activity != null) {
                    // Only a non-null value of exactly six characters is sent. For example,
                    // "12345" or null falls through to the error branch.
                    if (code != null && code.length == 6) {
                        fragment.binding.verifyCodeSignInButton.showProgress()
                        fragment.signInViewModel.verifyOTPCode(
                            fragment.username,
                            fragment.userNameType,
                            code,
                            VerificationDataLoadedListener(fragment, activity),
                        )
                    } else {
                        // Code has the wrong length: show the form error and track it
                        val model = fragment.signInViewModel
                        val text = fragment.textRepository.getText("verificationCodeForm", "codeLengthError")
                        model.alertController.showDialogWithDefaults(activity, null, text)
                        model.analyticsManager.trackNodeError("verificationCodeForm", "codeError")
                    }
                }
            }
            else -> {
                // Hiding the resend link while the progress indicator shows keeps the link from
                // being offered again while the generate request is pending.
                fragment.binding.verifyCodeResendProgress.show()
                fragment.binding.verifyCodeResendLink.makeInvisible()
                fragment.signInViewModel.generateOTPCode(
                    fragment.username,
                    fragment.userNameType,
                    VerificationCodeDataFailedListener(fragment),
                )
            }
        }
    }
}
