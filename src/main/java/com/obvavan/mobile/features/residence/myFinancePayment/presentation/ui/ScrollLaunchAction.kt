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
     * Each call launches a new coroutine in scope, because scrolling suspends. The list jumps to
     * the top first; then kind 0 submits the card and any other kind deletes it.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch {
                    listState.scrollToItem(0)
                    viewModel.submitPaymentMethod()
                }
            }

            else -> {
                scope.launch {
                    listState.scrollToItem(0)
                    viewModel.deletePaymentMethod()
                }
            }
        }
    }
}
