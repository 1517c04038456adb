/*
 * Handles clicks on the verify-email screen, with the constructor's action id choosing the
 * behaviour: 0 submits the entered code, 1 hides the keyboard and goes back, 3 returns to the
 * personal info screen, and 2 or any other id resets the OTP and resends.
 * VerifyEmailActionObserver rebinds the submit button with ids 3 and 4 after success or expiry.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.mobileapp.R

class VerifyEmailClickListener(private val fragment: PersonalInfoVerifyEmailFragment, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                fragment.hideKeyboardFromFragment()
                fragment.hideKeyboardFromFragment()
                fragment.binding.otpInput.clearInputs()
                // The code is sent for verification only when it is exactly six characters long;
                // for example, a five-digit entry shows the codeNotValid error instead of calling
                // the view model.
                if (fragment.binding.otpInput.otp.length == 6) {
                    fragment.viewModel.verifyEmailOtp(fragment.args.email, fragment.binding.otpInput.otp)
                } else {
                    fragment.binding.otpInput.setError(
                        fragment.textRepository.getPlain("profile", "codeNotValid")
                    )
                }
            }
            1 -> {
                fragment.hideKeyboardFromFragment()
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                fragment.resetOtpAndResend()
            }
            3 -> {
                // popUpTo personalInfoFragment, inclusive, removes it and the screens above it from
                // the back stack, so back from personal info does not reopen verification.
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.fade_in)
                    .setExitAnim(R.anim.fade_out)
                    .setPopEnterAnim(R.anim.fade_in)
                    .setPopExitAnim(R.anim.fade_out)
                    .setPopUpTo(R.id.personalInfoFragment, true)
                    .build()
                // Fade animations are used both for entering the destination and for later pops.
                fragment.findNavController().navigate(R.id.personalInfoFragment, null, navOptions)
            }
            else -> {
                fragment.resetOtpAndResend()
            }
        }
    }
}
