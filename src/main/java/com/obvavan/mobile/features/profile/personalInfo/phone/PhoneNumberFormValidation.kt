/*
 * Holds the phone form's validity flags and error messages, null when valid.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

data class PhoneNumberFormValidation(
    val isPhoneNumberValid: Boolean,
    val isTypeValid: Boolean,
    val phoneNumberError: String?,
    val typeError: String?
)
