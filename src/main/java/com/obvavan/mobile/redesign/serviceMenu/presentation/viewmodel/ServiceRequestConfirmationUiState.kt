/*
 * The confirmation screen state is either loading or success with its
 * ServiceRequestConfirmationUiModel, and this type defines no error case.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestConfirmationUiModel

sealed interface ServiceRequestConfirmationUiState {
    object Loading : ServiceRequestConfirmationUiState
    data class Success(
        val uiModel: ServiceRequestConfirmationUiModel,
    ) : ServiceRequestConfirmationUiState
}
