package com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel

import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse

/**
 * Load state of the stored payment methods (MyFinancePaymentViewModel.uiState).
 */
sealed class MyFinancePaymentUiState {
    object Loading : MyFinancePaymentUiState()
    data class Error(val message: String?) : MyFinancePaymentUiState()
    data class Success(val response: ResiGetPaymentMethodsResponse) : MyFinancePaymentUiState()
}
