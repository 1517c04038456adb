/*
 * Models the screen's three states: Loading, Success with the categories to show, or Error with a
 * message.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation

import com.obvavan.mobile.redesign.serviceMenu.data.ServiceCategoryUiModel

sealed interface ServiceMenuListUiState {
    object Loading : ServiceMenuListUiState
    data class Success(val categories: List<ServiceCategoryUiModel>) : ServiceMenuListUiState
    data class Error(val error: String) : ServiceMenuListUiState
}
