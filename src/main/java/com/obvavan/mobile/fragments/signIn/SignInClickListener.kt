/*
 * Handles a click on the sign-in screen in one of two modes. Sign-in mode checks the phone or
 * email input and then asks the fragment's view model for a one-time code, with a
 * SignInDataLoadedListener as the callback. Any other mode shows the maintenance dialog or opens
 * SignUpActivity. Everything it reads or writes lives on the fragment, so the fragment's binding,
 * view model and settings must be ready before a click.
 */
package com.obvavan.mobile.fragments.signIn

import android.content.Intent
import android.view.View
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.signUp.presentation.SignUpActivity
import com.obvavan.mobile.utilities.InputValidator
import java.util.regex.Pattern

class SignInClickListener(val fragment: SignInFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only MODE_SIGN_IN (0) takes the sign-in path; every other mode value goes to the sign-up
        // branch.
        when (mode) {
            MODE_SIGN_IN -> {
                if (fragment.isPhoneSignIn) {
                    if (fragment.binding.signInPhoneView.isPhoneNumberInvalid()) {
                        fragment.binding.signInPhoneView.setError(null)
                        return
                    }
                } else {
                    val emailWidget = fragment.binding.signInEmailEditText
                    // The pattern is matched against the trimmed text, so surrounding spaces alone
                    // do not fail an address.
                    if (InputValidator.isEmpty(emailWidget) ||
                        !Pattern.matches(
                            "[A-Za-z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?",
                            emailWidget.getText().toString().trim(),
                        )
                    ) {
                        emailWidget.setErrorState()
                        return
                    }
                }

                fragment.hideKeyboardFromFragment()
                fragment.binding.signInNextButton.showProgress()
                // A null email text gives a null username: the view model then gets an empty
                // string, while the listener still gets null.
                val username = if (fragment.isPhoneSignIn) {
                    fragment.binding.signInPhoneView.getFormattedPhoneNumber()
                } else {
                    fragment.binding.signInEmailEditText.text?.toString()?.trim()
                }
                val type = if (fragment.isPhoneSignIn) {
                    UserNameType.PHONE
                } else {
                    UserNameType.EMAIL
                }
                fragment.viewModel.generateOTPCode(
                    username ?: "",
                    type,
                    SignInDataLoadedListener(fragment, type, username)
                )
            }
            else -> {
                if (fragment.settingsRepository.value.isInMaintenance) {
                    fragment.viewModel.maintenanceDialogVisible.value = true
                } else {
                    // The extra is copied only when the host activity's intent carries it, so
                    // sign-up sees the same redirect type.
                    val signInRedirectType =
                        fragment.activity?.intent?.getStringExtra("signInRedirectType")
                    val intent = Intent(fragment.requireContext(), SignUpActivity::class.java)
                    signInRedirectType?.let { intent.putExtra("signInRedirectType", it) }
                    fragment.startActivity(intent)
                }
            }
        }
    }

    companion object {
        const val MODE_SIGN_IN = 0
    }
}
