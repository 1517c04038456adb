/*
 * Renders the arrival checklist screen as a whole by switching on a view-model-driven UI state: a
 * full-screen loader, a full-screen error with retry, or the loaded checklist with a top snackbar
 * over it. The holder keeps the view model, action callback and two observed states, and reading
 * them inside the composable function makes it recompose whenever either state changes.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

class ArrivalChecklistRefreshContent(
    val viewModel: ArrivalChecklistViewModel,
    val actionCallback: ActivityActionCallback,
    val uiState: State<UiState>,
    val snackBarState: State<UiTopSnackBarModel>,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Reading uiState.value here subscribes this composition to the state, so a new state
        // value swaps the whole branch.
        when (val state = uiState.value) {
            UiState.Loading -> {
                FullScreenLoading(
                    backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
                )
            }

            UiState.Error -> {
                // Retry calls loadData on the view model, which is expected to move the state back
                // through Loading.
                FullScreenError(onRetry = viewModel::loadData)
            }

            is UiState.Success -> {
                // Keyed on Unit, so screen tracking fires once each time the Success branch enters
                // composition, not on every recomposition or new model; leaving via Loading or
                // Error and returning fires it again.
                LaunchedEffect(Unit) {
                    viewModel.trackArrivalCheckListScreen()
                }
                ArrivalChecklistContent(
                    modifier = Modifier,
                    content = state.model,
                    callback = actionCallback,
                )
                // Emitted after the content, so it is laid out on top; its model is read from
                // snackBarState and closing it goes back to the view model.
                TopSnackBar(
                    modifier = Modifier,
                    model = snackBarState.value,
                    onClose = viewModel::onSnackBarDismissed,
                )
            }
        }
    }
}
