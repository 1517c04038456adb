/*
 * Models the booking summary screen as exactly one of loading, error or success. Only the success
 * state carries page content to render.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.redesign.dining.slr.model.UiReserveTableBookingSummaryPageContent

sealed class ReserveTableBookingSummaryUiState {
    data object LoadingState: ReserveTableBookingSummaryUiState()
    data object ErrorState: ReserveTableBookingSummaryUiState()
    data class SuccessState(
        val uiModel: UiReserveTableBookingSummaryPageContent
    ): ReserveTableBookingSummaryUiState()
}
