/*
 * Carries an optional error message per card field, with no slot for country.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel

data class FieldErrorsState(
    val cardNumberError: String?,
    val expDateError: String?,
    val cvcError: String?,
    val nameError: String?,
    val postalCodeError: String?
)
