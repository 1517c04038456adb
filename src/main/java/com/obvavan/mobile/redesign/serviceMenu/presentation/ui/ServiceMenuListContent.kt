/*
 * Lays out the service list body inside a Column padded by the scaffold's content padding,
 * switching on the amenities UI state. Error shows the shared error screen wired to the caller's
 * retry and back callbacks. Success and Loading share one path. On that path the list comes from
 * the services argument rather than the state's data, and showShimmer alone decides whether the
 * shimmer is drawn, so both rest on the caller.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSErrorScreen
import com.obvavan.mobile.widget.compose.shimmer

@Composable
internal fun ServiceMenuListScaffoldBody(
    modifier: Modifier = Modifier,
    viewModel: ServiceMenuListViewModel,
    onServiceItemClicked: (ServiceMenuAmenityUiModel) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    services: List<ServiceMenuAmenityUiModel>,
    showShimmer: Boolean,
    serviceMenuAmenitiesUiState: State<UiState<List<ServiceMenuAmenityUiModel>>>,
    contentPadding: PaddingValues,
) {
    Column(
        modifier = modifier.padding(contentPadding)
    ) {
        // Only the state's type is read here; any payload it carries is ignored.
        when (serviceMenuAmenitiesUiState.value) {
            is UiState.Error -> {
                FSErrorScreen(
                    errorScreenData = viewModel.uiMapper.errorScreenData(),
                    buttonClick = onRetry,
                    navigateBack = onBack,
                    titleResourceId = ""
                )
            }

            is UiState.Success, is UiState.Loading -> {
                val shimmerRadius = FSTheme.dimens.common.shimmerRadius
                // The caller's modifier is passed to both the Column and the list, so its size or
                // other settings apply at both levels, though the content padding does not. When
                // shimmering, the theme's shimmer radius is appended.
                ServiceMenuListContent(
                    services = services,
                    showShimmer = showShimmer,
                    onServiceItemClicked = onServiceItemClicked,
                    modifier = if (showShimmer) modifier.shimmer(shimmerRadius) else modifier
                )
            }
        }
    }
}
