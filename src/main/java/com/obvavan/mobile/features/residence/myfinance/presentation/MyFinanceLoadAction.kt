/*
 * Wraps MyFinanceViewModel calls as () -> Unit objects that screens can pass as plain callbacks.
 * Three of them just call loadData. The remittance one marks its state Loading and then loads in
 * viewModelScope.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MyFinanceLoadAction(
    private val viewModel: MyFinanceViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}

class MyFinanceAddBankAccountAction(
    private val viewModel: MyFinanceViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}

class MyFinanceRemittanceLoadAction(
    private val viewModel: MyFinanceViewModel
) : () -> Unit {
    override fun invoke() {
        val propertyCode = viewModel.propertyCode
        // With no property code, nothing happens: the state is left as it was and no load is
        // launched.
        if (propertyCode != null) {
            // Loading is set before the coroutine starts, so the UI can show progress straight
            // away.
            viewModel.remittanceState.value = RemittanceInfoUiState.Loading
            viewModel.viewModelScope.launch {
                viewModel.loadRemittanceInfo(propertyCode)
            }
        }
    }
}

class MyFinanceDuesLoadAction(
    private val viewModel: MyFinanceViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadData()
    }
}
