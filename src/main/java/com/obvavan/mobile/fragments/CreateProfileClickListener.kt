/*
 * Click handlers for the create-profile screen: two navigate to a browser page or the terms
 * screen, and the create handler validates the form field by field, marking every failing field
 * before deciding, then submits through the view model with a load listener.
 */
package com.obvavan.mobile.fragments

import android.text.TextUtils
import android.view.View
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.CreateProfileToTermsAndConditions
import com.obvavan.mobile.features.signUp.domain.SignUpType
import com.obvavan.mobile.utilities.InputValidator
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import java.util.regex.Pattern

class TollFreeNumbersClickListener(private val fragment: CreateProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = fragment.requireContext().getString(R.string.fs_toll_free_numbers)
        val directions = CreateProfileFragmentDirections.actionCreateProfileFragmentToBrowserFragment(url)
        fragment.navigation.navigateToDirections(view, ArchComponentsNavigationDirections(directions))
    }
}

class TermsAndConditionsClickListener(private val fragment: CreateProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigation.navigateToAction(view, CreateProfileToTermsAndConditions)
    }
}

class CreateProfileClickListener(private val fragment: CreateProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment){
            binding.fragcreateprofileCreateError.hide()
            // Clicks are ignored unless the button is enabled, which CreateProfileCheckedListener
            // ties to a checkbox.
            if (binding.fragcreateprofileCreate.isEnabled) {
                var isFormValid = true

                // Names are only checked for other sign-up types; reservation activation skips
                // them.
                if (viewModel.signUpType != SignUpType.ACTIVE_FROM_RESERVATION) {
                    binding.fragcreateprofileFirstname.text.also {
                        when {
                            // Accepts ASCII letters, whitespace, apostrophes and hyphens only:
                            // "Mary-Jo O'Neil" passes, while "José" or an empty field fails.
                            TextUtils.isEmpty(it) || "^[a-zA-Z\\s'-]+$".toRegex().matches(it).not() -> {
                                binding.fragcreateprofileFirstname.setError(textRepository.getText("createProfile", "nameError"))
                                isFormValid = false
                            }
                        }
                    }

                    binding.fragcreateprofileLastname.text.also {
                        when {
                            TextUtils.isEmpty(it) || "^[a-zA-Z\\s'-]+$".toRegex().matches(it).not() -> {
                                binding.fragcreateprofileLastname.setError(textRepository.getText("createProfile", "nameError"))
                                isFormValid = false
                            }
                        }
                    }
                }

                if (binding.fragcreateprofilePhoneview.isPhoneNumberInvalid()) {
                    binding.fragcreateprofilePhoneview.setError(null)
                    isFormValid = false
                }

                if (viewModel.country == null) {
                    // The submit flag doubles as the drop-down's error state; CountryPickerLambda
                    // clears it once a country is picked.
                    viewModel.isSubmitting.value = true
                    isFormValid = false
                }

                if (InputValidator.isEmpty(binding.fragcreateprofileEmail) || Pattern.matches("[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?", binding.fragcreateprofileEmail.text.toString().trim { it <= ' ' }).not()) {
                    binding.fragcreateprofileEmail.setErrorState()
                    isFormValid = false
                }

                // Every check above runs even after a failure, so all invalid fields show their
                // errors at once.
                if (isFormValid) {
                    fragment.hideKeyboardFromFragment()
                    binding.fragcreateprofileCreate.showProgress()

                    // Phone and email come from fragment properties rather than the bindings; the
                    // email gets the same trim as in validation.
                    viewModel.createProfile(
                        binding.fragcreateprofileFirstname.text,
                        binding.fragcreateprofileLastname.text,
                        binding.fragcreateprofileOptInMail.isChecked,
                        phoneNumber,
                        email?.trim { it <= ' ' },
                        CreateProfileLoadListener(this)
                    )
                }
            }
        }


    }
}
