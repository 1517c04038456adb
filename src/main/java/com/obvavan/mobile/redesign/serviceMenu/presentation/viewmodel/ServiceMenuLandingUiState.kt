/*
 * The service menu landing screen is in one of three states: loading, loaded with a
 * ServiceMenuLandingUiModel, or failed with an error message string.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel

sealed interface ServiceMenuLandingUiState {
    object Loading : ServiceMenuLandingUiState
    data class Success(
        val uiModel: ServiceMenuLandingUiModel,
    ) : ServiceMenuLandingUiState
    data class Error(
        val error: String,
    ) : ServiceMenuLandingUiState
}
