package com.obvavan.mobile.redesign.dining.slr

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * The contact details page as its own screen: the form starts from the request that
 * [activityViewModel] shares, a valid form is written back to it, and then [eventHandler] moves on.
 */
@Composable
fun ReserveTableContactDetailsScreen(
    activityViewModel: ReserveTableViewModel,
    viewModel: ReserveTableContactDetailsViewModel,
    args: ReserveTableContactDetailsFragmentArgs,
    eventHandler: ReserveTableContactDetailsEventHandler,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(Unit) { viewModel.loadData(activityViewModel.request) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    ProvideFSThemeWithDarkMode(false) {
        when (val current = state) {
            ContactDetailsUiState.LoadingState -> FullScreenLoading(
                backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
            ContactDetailsUiState.ErrorState -> FullScreenError(onRetry = { viewModel.loadData(activityViewModel.request) })
            is ContactDetailsUiState.SuccessState -> ReserveTableContactDetailsBody(
                uiModel = current.uiModel,
                onNavigateBack = { backDispatcher?.onBackPressed() },
                onNavigateToChat = {},
                onTitleTextChange = ContactDetailsUpdater(viewModel, 4),
                onFirstNameTextChange = ContactDetailsUpdater(viewModel, 1),
                onLastNameTextChange = ContactDetailsUpdater(viewModel, 2),
                onEmailTextChange = ContactDetailsUpdater(viewModel, 3),
                onOccasionChange = ContactDetailsUpdater(viewModel, 5),
                onSpecialNoteTextChange = ContactDetailsUpdater(viewModel, 6),
                onDiningOffersChange = ContactDetailsUpdater(viewModel, 7),
                onReminderChecked = ContactDetailsUpdater(viewModel, 0),
                onContinueButtonClicked = {
                    viewModel.onContinueButtonClicked(
                        { activityViewModel.request = it },
                        activityViewModel.request,
                        eventHandler::onContactDetailsComplete
                    )
                },
            )
        }
    }
}
