/*
 * Email form validation result; the default instance has both fields valid and no errors.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

data class ResiEmailFormValidation(
    val isEmailValid: Boolean = true,
    val isTypeValid: Boolean = true,
    val emailError: String? = null,
    val typeError: String? = null
)
