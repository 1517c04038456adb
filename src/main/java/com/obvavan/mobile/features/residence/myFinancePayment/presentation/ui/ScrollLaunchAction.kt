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
