/*
 * Validity flags and error texts produced by one email form check.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

data class EmailFormValidation(
    val isEmailValid: Boolean,
    val isTypeValid: Boolean,
    val emailError: String?,
    val typeError: String?
)
