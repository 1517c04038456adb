/*
 * The request form state is loading, success holding the ServiceRequestFormUiModel, or an error
 * that carries only a message string.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel

sealed interface ServiceRequestFormUiState {
    object Loading : ServiceRequestFormUiState
    data class Success(
        val uiModel: ServiceRequestFormUiModel,
    ) : ServiceRequestFormUiState

    data class Error(val error: String) : ServiceRequestFormUiState
}
