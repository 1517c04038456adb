package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.lazy.LazyListState

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollLaunchAction(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val viewModel: MyFinanceCreditCardPaymentViewModel,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Each call launches a new coroutine in scope, because scrolling suspends. Kind 0 scrolls to
     * the field error; any other kind scrolls to the next error.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch {
                    scrollToFieldError(
                        listState,
                        viewModel
                    )
                }
            }

            else -> {
                scope.launch {
                    scrollToNextError(
                        listState,
                        viewModel
                    )
                }
            }
        }
    }
}

/**
 * The list items of the form's fields whose error formState.fieldErrors holds, in the form's order
 * (MyFinanceAddPaymentForm: name 1, card number 2, expiry and CVC 3, postal code 5).
 */
private fun fieldErrorItems(viewModel: MyFinanceCreditCardPaymentViewModel): List<Int> {
    val errors = viewModel.formState.value.fieldErrors
    return listOf(1 to errors.nameError, 2 to errors.cardNumberError, 3 to errors.expDateError, 3 to errors.cvcError, 5 to errors.postalCodeError)
        .filter { it.second != null }.map { it.first }
}

/** Scrolls the form's list to the first field with an error; with none the list stays. */
internal suspend fun scrollToFieldError(listState: LazyListState, viewModel: MyFinanceCreditCardPaymentViewModel) {
    fieldErrorItems(viewModel).firstOrNull()?.let { listState.scrollToItem(it) }
}

/** Scrolls to the next field with an error below the one in view; past the last the list stays. */
internal suspend fun scrollToNextError(listState: LazyListState, viewModel: MyFinanceCreditCardPaymentViewModel) {
    fieldErrorItems(viewModel).firstOrNull { it > listState.firstVisibleItemIndex }?.let { listState.scrollToItem(it) }
}
