package com.obvavan.mobile.features.leadWithCare.findAvailability

import com.obvavan.mobile.features.profile.personalInfo.phone.PersonalInfoEditPhoneNumberFragment
import com.obvavan.mobile.features.profile.personalInfo.phone.PhoneNumberFormValidation

/**
 * Callback shared by several screens; kind picks the owner and what is done with the value.
 * 25: the edit-phone screen's validation observer shows or clears the number and type errors.
 */
class FindAvailabilityLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            25 -> with(target as PersonalInfoEditPhoneNumberFragment) {
                val validation = value as PhoneNumberFormValidation
                if (validation.isPhoneNumberValid) {
                    binding.phoneInput.resetErrorState()
                } else {
                    binding.phoneInput.setError(validation.phoneNumberError)
                }
                if (validation.isTypeValid) {
                    binding.phoneTypeDropdown.clearError()
                } else {
                    binding.phoneTypeDropdown.showError(validation.typeError)
                }
            }
        }
        return Unit
    }
}
