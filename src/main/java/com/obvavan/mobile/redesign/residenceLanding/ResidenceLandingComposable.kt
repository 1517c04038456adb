/*
 * Renders the residence landing page from a UiState: a spinner while loading, a full-screen error
 * with retry on failure, and on success a scaffold with a top bar over a scrolling list of
 * owned-property cards. Every user action, whether retry, a top bar icon or a card tap, goes out
 * through the single ActivityActionCallback passed in by the caller. The code keeps no state of
 * its own beyond remembered click lambdas.
 */
package com.obvavan.mobile.redesign.residenceLanding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs
import com.obvavan.mobile.redesign.residenceLanding.ResidenceLandingViewModel.UiState
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

/**
 * The caller supplies both the state and the callback, so this composable holds nothing itself and
 * simply recomposes into another branch whenever uiState changes to a different subtype.
 */
@Composable
fun ResidenceLandingScreen(title: String, isSingleCollection: Boolean, uiState: UiState, activityActionCallback: ActivityActionCallback) {

    // Each handler here and in the top bar is wrapped in remember keyed on the callback, so the
    // same instance survives recompositions and is rebuilt only when a new callback arrives. The
    // retry handler is a ResidenceLandingActionCallback built with index 0.
    when (uiState) {
        is UiState.Loading -> FullScreenLoading(
            indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary
        )
        is UiState.Success -> SuccessScreenContent(title, isSingleCollection, activityActionCallback, uiState.items)
        is UiState.Error -> FullScreenError(onRetry = remember(activityActionCallback) { ResidenceLandingActionCallback(activityActionCallback, 0) })
    }

}

/**
 * The title and the flag feed only the top bar, while items fill the list in the order given.
 */
@Composable
fun SuccessScreenContent(title: String, isSingleCollection: Boolean, activityActionCallback: ActivityActionCallback, items: List<ResidenceLandingUiModel>) {

    // The paddingValues passed to the content lambda are applied to the list, so that its first
    // rows are not drawn beneath the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            // The menu opens the residences bottom sheet and the chat icon opens chat; the flag
            // shows the chat badge.
            FSTopAppBar(
                title = title,
                navigationIcon = R.drawable.ic_redesign_hamburger,
                actionIcon = R.drawable.ic_chat_bubble,
                onNavigationClick = remember(activityActionCallback) { ResidenceLandingActionCallback(activityActionCallback, 1) },
                onActionClick = remember(activityActionCallback) { ResidenceLandingActionCallback(activityActionCallback, 2) },
                showAction = isSingleCollection,
                style = FSTopAppBarStyle(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    FSTheme.FSTypography.headlineMedium,
                    false
                )
            )
        },
        content = { paddingValues ->
            LazyColumn(modifier = Modifier.padding(paddingValues)) {
                // Only ResidenceCard models are matched, so a row for any other model type emits
                // nothing.
                items(items) { model ->
                    when (model) {
                        is ResidenceLandingUiModel.ResidenceCard -> {
                            // One remembered action per navigation target of the card
                            val actions = model.residenceNavArgs.map { args ->
                                remember(args, activityActionCallback) {
                                    {
                                        // Args with digital access open the residence home with
                                        // all four identifiers, and args without it open the
                                        // property page by code alone. Any other args type leaves
                                        // its tap doing nothing.
                                        if (args is ResidenceNavArgs.SingleResidenceNavArgsWithDigitalAccess) {
                                            activityActionCallback.onAction(
                                                ResidenceLandingViewModel.OpenResidenceHomeScreenActivityAction(
                                                    args.ownedPropertyId,
                                                    args.propertyId,
                                                    args.propertyCode,
                                                    args.goldenId
                                                )
                                            )
                                        } else if (args is ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess) {
                                            activityActionCallback.onAction(
                                                ResidenceLandingViewModel.OpenPropertyPageActivityAction(args.propertyCode)
                                            )
                                        }
                                    }
                                }
                            }
                            // The lambdas keep the order of residenceNavArgs, so the handler at
                            // index i targets the i-th args. For example, a card with two args
                            // gets a list of two handlers.
                            OwnedPropertyCard(
                                uiModel = model,
                                listOfOnClick = actions
                            )
                        }
                    }
                }
            }
        }
    )
}
