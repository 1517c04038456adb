/*
 * Holds phone form validation, with each field valid by default and no error messages.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.data

data class PhoneFormState(
    val isNumberValid: Boolean = true,
    val isTypeValid: Boolean = true,
    val isMethodValid: Boolean = true,
    val numberError: String? = null,
    val typeError: String? = null,
    val methodError: String? = null
)
