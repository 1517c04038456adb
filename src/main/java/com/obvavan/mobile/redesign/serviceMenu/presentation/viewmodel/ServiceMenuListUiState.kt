/*
 * The service request list screen is in exactly one state: loading, success carrying a
 * ServiceRequestUiModel, or error carrying a message.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestUiModel

sealed interface ServiceMenuListUiState {
    object Loading : ServiceMenuListUiState
    data class Success(
        val uiModel: ServiceRequestUiModel,
    ) : ServiceMenuListUiState
    data class Error(
        val error: String,
    ) : ServiceMenuListUiState
}
