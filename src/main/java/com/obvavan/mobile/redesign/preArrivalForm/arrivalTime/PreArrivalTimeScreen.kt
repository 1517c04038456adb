package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import androidx.compose.runtime.Composable

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

@Composable
fun PreArrivalTimeScreen(
    viewModel: PreArrivalTimeViewModel,
    showTimeSelector: () -> Unit,
    callback: ArrivalTimeFragmentCallback,
    isUpdateMode: Boolean,
) {
    // Reading uiState.value during composition subscribes this screen, so each state the view
    // model sets triggers recomposition.
    when (viewModel.uiState.value) {
        PreArrivalTimeViewModel.UiState.Loading -> FullScreenLoading(
            background = FSTheme.customColorsPalette.backgroundColors.primary,
            backgroundIndicator = FSTheme.customColorsPalette.contentColors.secondary
        )

        is PreArrivalTimeViewModel.UiState.Success -> EtaUpdateScreenContent(
            viewModel = viewModel,
            onClickUpdate = {
                callback.updateDateTime(isUpdateMode, viewModel.selectedArrivalTime)
            },
            back = showTimeSelector,
            callback = callback
        )

        // Retry goes through the callback and does not call loadUiState on the view model.
        PreArrivalTimeViewModel.UiState.Error -> FullScreenError(
            onRetry = {
                callback.onErrorUpdateDateTime()
            }
        )
    }
}
