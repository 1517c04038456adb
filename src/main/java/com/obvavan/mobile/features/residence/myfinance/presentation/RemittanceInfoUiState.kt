/*
 * Represents loading remittance info as one of three states: Loading, Success holding the
 * response, or Error holding the thrown cause.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiRemittanceInfoResponse

sealed interface RemittanceInfoUiState {
    data object Loading : RemittanceInfoUiState

    data class Success(val remittanceInfoResponse: ResiRemittanceInfoResponse) : RemittanceInfoUiState

    data class Error(val throwable: Throwable) : RemittanceInfoUiState
}
