/*
 * Draws the arrival-time step from the view model's uiState, showing a loading indicator, the
 * content or a full-screen error. The screen itself never changes state; it only passes actions to
 * the callback and opens the time selector through showTimeSelector.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import androidx.compose.runtime.Composable

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction
import com.obvavan.mobile.redesign.preArrivalForm.TimeValidationAction
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

/**
 * Arrival-time step. The button sends TimeValidationAction while no time is chosen, otherwise
 * UpdatePreArrivalAction when editing and GoToNextScreenAction inside the form flow; Retry on the
 * error screen sends RetryAction.
 */
@Composable
fun PreArrivalTimeScreen(
    viewModel: PreArrivalTimeViewModel,
    showTimeSelector: () -> Unit,
    callback: ActivityActionCallback,
    isUpdateMode: Boolean,
) {
    // Reading uiState.value here subscribes the composable, so it redraws whenever loadUiState,
    // applyTimeSelection or updateCheckInTimeValid replaces the state.
    when (val state = viewModel.uiState.value) {
        PreArrivalTimeViewModel.UiState.Loading -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )

        is PreArrivalTimeViewModel.UiState.Success -> EtaUpdateContent(
            model = state.etaUpdateUIModel,
            updateClick = {
                when {
                    // hasSelectedTime is a plain var, not Compose state, so it is read when the
                    // click happens. Because this check comes first, a missing time wins over
                    // update mode.
                    !viewModel.hasSelectedTime -> callback.onAction(TimeValidationAction())
                    isUpdateMode -> callback.onAction(UpdatePreArrivalAction)
                    else -> callback.onAction(GoToNextScreenAction)
                }
            },
            showTimeSelector = showTimeSelector,
        )

        PreArrivalTimeViewModel.UiState.Error -> FullScreenError(
            onRetry = { callback.onAction(RetryAction) }
        )
    }
}
