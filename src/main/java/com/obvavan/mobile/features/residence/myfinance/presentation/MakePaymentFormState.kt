/*
 * Holds the make-payment form's entered amount, its validation and submit flags, and its error
 * messages.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

data class MakePaymentFormState(
    val amount: String = "",
    val amountError: String? = null,
    val isSubmitEnabled: Boolean = true,
    val isSubmitting: Boolean = false,
    val isSubmissionSuccessful: Boolean = false,
    val errorMessage: String? = null,
)
