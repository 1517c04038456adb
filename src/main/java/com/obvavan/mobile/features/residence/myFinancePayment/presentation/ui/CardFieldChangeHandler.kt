/*
 * Passes each new value from a card form field to the view model update chosen by kind, then sets
 * the shared expandedState to false. Every String cast throws if the caller passes another type.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.runtime.MutableState

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel

// kind selects which card field the new value belongs to.
class CardFieldChangeHandler(
    val viewModel: MyFinanceCreditCardPaymentViewModel,
    val expandedState: MutableState<Boolean>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.onCardNumberChanged(p1 as String)
            1 -> viewModel.onExpiryChanged(p1 as String)
            2 -> viewModel.onCvvChanged(p1 as String)
            3 -> viewModel.onCardholderNameChanged(p1 as String)
            // For kind 4 the value is an index into the current form state's countries. It must be
            // in range or the lookup throws; for example, 2 selects the third country.
            4 -> viewModel.onOptionSelected(viewModel.formState.value.countries[p1 as Int])
            else -> viewModel.onPostalCodeChanged(p1 as String)
        }
        expandedState.value = false
    }
}
