/*
 * Receives the result of the OTP check started by VerificationCodeFragment's sign-in button. Both
 * outcomes hide the button's progress only while the fragment is still added. Success then records
 * a login event tagged with the method. Failure shows the codeError dialog through the activity
 * and logs a node error. Analytics calls run even when the fragment is gone.
 */
package com.obvavan.mobile.fragments.verificationCode

import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.viewmodels.SignInViewModel

class VerificationDataLoadedListener(
    private val verificationCodeFragment: VerificationCodeFragment,
    private val activity: FragmentActivity
) : OnDataLoadedListener {

    private val signInViewModel: SignInViewModel
        get() = verificationCodeFragment.signInViewModel

    override fun onDataLoaded() {
        if (verificationCodeFragment.isAdded) {
            verificationCodeFragment.binding.verifyCodeSignInButton.hideProgress()
        }

        signInViewModel.analyticsManager.trackEventMap("login", HashMap<String, String>().apply {
            // userNameType is read when the result arrives, and anything other than PHONE,
            // including UNKNOWN, is logged as email.
            if (verificationCodeFragment.userNameType == UserNameType.PHONE) {
                put("login_method", "phone")
            } else {
                put("login_method", "email")
            }
        })
    }

    override fun error() {
        if (verificationCodeFragment.isAdded) {
            verificationCodeFragment.binding.verifyCodeSignInButton.hideProgress()
        }

        signInViewModel.showDialog(activity, "codeError")
        signInViewModel.analyticsManager.trackNodeError("verificationCodeForm", "codeError")
    }
}
