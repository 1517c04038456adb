/*
 * Lists the three states of the dining-option page; only SuccessState carries a model the view
 * model can update.
 */
package com.obvavan.mobile.redesign.dining.slr

sealed class ReserveTableExperienceUiState {
    data object LoadingState : ReserveTableExperienceUiState()
    data object ErrorState : ReserveTableExperienceUiState()
    data class SuccessState(val uiModel: UiSelectDiningOptionContent) : ReserveTableExperienceUiState()
}
