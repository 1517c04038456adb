/*
 * Fetches payment methods and publishes the outcome as a Loading, Success or Error UI state,
 * alongside a nullable error-message flow. loadPaymentData runs in viewModelScope, so it is
 * cancelled with the ViewModel, and each call first resets the state to Loading. clearMessages
 * resets only the message flow.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.kmp.features.bff.api.DefaultResiBffApi
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultResiPaymentMethodsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.ResiPaymentMethodsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyFinancePaymentViewModel(
    private val resiPaymentMethodsUseCase: ResiPaymentMethodsUseCase,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<MyFinancePaymentUiState>(MyFinancePaymentUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    @JvmField
    val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = mutableErrorMessage.asStateFlow()

    fun clearMessages() {
        mutableErrorMessage.value = null
    }

    fun loadPaymentData() {
        viewModelScope.launch {
            runCatching {
                mutableUiState.value = MyFinancePaymentUiState.Loading
                // The use case is cast to its default implementation to reach its resiBffApi
                // directly, rather than calling a use-case method.
                val api = resiPaymentMethodsUseCase as DefaultResiPaymentMethodsUseCase
                val response = (api.resiBffApi as DefaultResiBffApi).getResiPaymentMethods()
                // A response that is not successful becomes an exception, so onFailure maps it to
                // Error with its status message.
                if (!response.isSuccessful()) {
                    throw Exception(response.statusMessage)
                }
                response
            }.onSuccess { response ->
                mutableUiState.value = MyFinancePaymentUiState.Success(response)
            }.onFailure { e ->
                mutableUiState.value = MyFinancePaymentUiState.Error(e.message)
            }
        }
    }

    companion object
}
