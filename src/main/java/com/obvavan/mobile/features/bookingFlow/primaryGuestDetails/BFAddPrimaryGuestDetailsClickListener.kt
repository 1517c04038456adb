/*
 * Handles the two buttons of the primary guest form: back, and continue, which validates the form
 * and saves the booker. On continue it checks every field, shows an error under each one that
 * fails, and only when all pass builds a BFBookerDetails from the trimmed inputs. The country
 * comes from the view model's loaded country list, indexed by the dropdown position. The details
 * go to the checkout view model before the fragment navigates back.
 */
package com.obvavan.mobile.features.bookingFlow.primaryGuestDetails

import android.view.View
import com.obvavan.core.extensions.hideKeyboardFromFragment
import com.obvavan.core.extensions.isValidEmail
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails

/**
 * type picks the behaviour: ON_BACK only navigates back, and any other value, ON_CONTINUE
 * included, runs validation and saving.
 */
class BFAddPrimaryGuestDetailsClickListener(private val fragment: BFAddPrimaryGuestDetailsFragment, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {

        when (type) {
            ON_BACK -> {
                fragment.goBack()
            }
            else -> {

                fragment.hideKeyboardFromFragment()

                // Every check below runs even after one fails, so all invalid fields show their
                // errors at once instead of only the first.
                var isValid = true

                // Trimming makes a whitespace-only name such as "   " count as empty.
                if (fragment.binding.firstName.getInputString().trim().isEmpty()) {
                    fragment.binding.firstName.showError(
                        fragment.textRepository.getPlain("bookingFlow", "validFirstName"))
                    isValid = false
                }

                if (fragment.binding.lastName.getInputString().trim().isEmpty()) {
                    fragment.binding.lastName.showError(
                        fragment.textRepository.getPlain("bookingFlow", "validLastName"))
                    isValid = false
                }

                if (!fragment.binding.email.getInputString().trim().isValidEmail()) {
                    fragment.binding.email.showError(
                        fragment.textRepository.getPlain("bookingFlow", "validEmail"))
                    isValid = false
                }

                // The phone field reports its own validity, and its error is set with setError
                // rather than showError.
                if (fragment.binding.phone.isPhoneNumberInvalid()) {
                    fragment.binding.phone.setError(fragment.textRepository.getPlain("bookingFlow", "validPhoneNumber"))
                    isValid = false
                }

                // A country counts as missing when the value half of the field's key/value pair is
                // null or blank.
                if (fragment.binding.country.getFieldKeyValue().second?.trim().isNullOrEmpty()) {
                    fragment.binding.country.showError(
                        fragment.textRepository.getPlain("bookingFlow", "validCountryRegion"))
                    isValid = false
                }

                // Nothing is built or saved while any field is invalid, and the user stays on the
                // form.
                if (isValid) {
                    val primaryGuestDetails = with(fragment.binding) {
                        with(fragment) {
                            // The arguments are positional: first name, last name, email,
                            // formatted phone, two nulls, country, checkbox. If the countries are
                            // not loaded yet, the country is null. Otherwise dropdown position 3
                            // selects countries[2].
                            BFBookerDetails(
                                firstName.getInputString().trim(),
                                lastName.getInputString().trim(),
                                email.getInputString().trim(),
                                phone.getFormattedPhoneNumber(),
                                null,
                                null,
                                // The first dropdown entry is not a country, hence the offset
                                viewModel.countries.value?.get(country.getSelectedItemPosition() - 1),
                                checkbox.isChecked)
                        }
                    }

                    // The details are saved before goBack, so the previous screen sees them when
                    // it resumes.
                    with(fragment) {
                        checkoutViewModel.saveBookerDetails(primaryGuestDetails)
                        goBack()
                    }
                }
            }
        }
    }

    companion object {
        const val ON_BACK = 0
        const val ON_CONTINUE = 1
    }
}
