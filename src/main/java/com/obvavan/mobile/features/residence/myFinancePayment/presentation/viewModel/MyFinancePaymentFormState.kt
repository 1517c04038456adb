/*
 * Combines card inputs, per-field errors, the country list and the loading, submission and
 * deletion outcomes into one immutable snapshot.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel

data class MyFinancePaymentFormState(
    val cardDetails: CardDetailsState = CardDetailsState(),
    val fieldErrors: FieldErrorsState = FieldErrorsState(null, null, null, null, null),
    val countries: List<String> = emptyList(),
    val isSubmitEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isSubmissionSuccessful: Boolean = false,
    val submissionError: String? = null,
    val networkError: Throwable? = null,
    val isDeletionSuccessful: Boolean = false,
    val deletionError: String? = null,
    val isCountriesLoading: Boolean = true,
) {
}
