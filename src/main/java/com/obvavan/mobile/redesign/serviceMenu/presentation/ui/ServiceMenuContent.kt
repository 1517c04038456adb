/*
 * Renders the service menu landing screen by switching on the type of one UI-state holder. Success
 * and Loading both draw serviceMenuLandingList. For Loading it uses a model built from the view
 * model's text repository with shimmer on, so the list's shape appears before the data arrives.
 * Error shows the shared error screen. Its retry calls the view model's loadData, which is
 * expected to push a new state into uiState and recompose this function.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import com.obvavan.mobile.widget.compose.FSErrorScreen

@Composable
internal fun ServiceMenuContent(
    onItemClicked: (ServiceMenuAmenityUiModel) -> Unit,
    onServiceClicked: (ServiceMenuLandingServiceUiModel) -> Unit,
    viewModel: ServiceMenuLandingViewModel,
    onBack: () -> Unit,
    uiState: State<UiState<ServiceMenuLandingUiModel>>,
    contentPadding: PaddingValues,
) {
    when (val state = uiState.value) {
        is UiState.Success -> {
            val uiModel = state.data
            // Success applies only the content padding. Unlike Loading, it adds no fillMaxSize and
            // does not pass showShimmer.
            serviceMenuLandingList(Modifier.padding(contentPadding), uiModel, onItemClicked, onServiceClicked)
        }

        is UiState.Loading -> {
            // Placeholder content shown under the shimmer while loading
            val uiModel =
                ServiceMenuLandingViewModel.buildLandingUiModel(viewModel.textRepository, false)
            serviceMenuLandingList(
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxSize(),
                data = uiModel,
                onItemClicked = onItemClicked,
                onServiceClicked = onServiceClicked,
                showShimmer = true
            )
        }

        is UiState.Error -> {
            FSErrorScreen(
                errorScreenData = viewModel.uiMapper.errorScreenData(),
                buttonClick = remember(viewModel) { { viewModel.loadData() } },
                navigateBack = onBack,
                titleResourceId = ""
            )
        }
    }
}
