package com.obvavan.mobile.redesign.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.asIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import com.obvavan.mobile.redesign.home.model.SignOutActivityAction
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.MaintenanceDialog

/**
 * Renders the home screen for the given fragment. It reads state from the fragment's view models
 * and its lazily resolved repositories.
 */
class HomeScreenContent(private val fragment: HomeScreenFragment) {
    @Composable
    fun themedContent() {
        ProvideFSThemeWithDarkMode {
            content()
        }
    }

    @Composable
    fun content() {
        fragment.run {
            val viewModel: HomeViewModel = homeViewModel
            val conditionData by viewModel.uiModelState
            val introCardConfigState by viewModel.introCardState

            val mainNavigationActivityViewModel: MainNavigationFsViewModel by mainNavigationViewModelLazy
            // A booking id above 0 makes HomeScreen show the back button.
            val selectedBookingId = mainNavigationActivityViewModel.selectedBookingId.collectAsState().asIntState()
            // false is shown until the theme flow emits.
            val isDarkModEnabled: Boolean by viewModel.themeManager.isDarkModeEnabled.collectAsState(false)
            // Collection pauses while the lifecycle is below STARTED.
            val refreshRequests = viewModel.refreshRequests.collectAsStateWithLifecycle()

            // consume() hands out each activity event once, so a later recomposition does not show
            // the survey or sign-out dialog again.
            when (val action = viewModel.activityEvent.value?.consume()) {
                is UiHome.DisplayGeneralAppSurveyAction -> {
                    SurveyBottomSheetDialog.newInstance(
                        surveyType = SurveyType.GENERAL,
                        surveyLocation = action.surveyType
                    ).show(parentFragmentManager, "SurveyBottomSheetDialog")
                }

                is SignOutActivityAction -> {
                    alertControllerLazy.value.showDialogWithDefaults(
                        activity = requireActivity(),
                        textTitle = textRepositoryLazy.value.getText(
                            "deleteAccount",
                            "popupTitle"
                        ),
                        positiveClickListener = remember(this) {
                            // Keyed on the fragment, so recompositions reuse the same listener.
                            HomeSignOutClickListener.OnPositiveHomeSignOutButtonClick(this)
                        }
                    )
                }

                else -> {}
            }

            val handleActivityAction = remember(this) { HomeActivityActionHandler(this) }

            // Rebuilt only when the fragment, the intro card state holder or the action handler
            // changes.
            val onContextualCardsClick = remember(this, viewModel.introCardState, handleActivityAction) {
                HomeContextualCardCallback(this, handleActivityAction, viewModel.introCardState)
            }

            HomeScreen(
                uiModelStateData = conditionData,
                videoComposableState = viewModel.getVideoState(),
                introCardConfigState = introCardConfigState,
                isLoading = viewModel.isLoadingState.value,
                isShowBackButton = selectedBookingId.intValue > 0,
                isOnboardingCardVisible = viewModel.isOnboardingCardVisible.value,
                isProfilePreferencesSheetVisible = viewModel.isProfilePreferencesSheetVisible.value,
                isDarkModEnabled = isDarkModEnabled,
                onContextualCardsCallback = onContextualCardsClick,
                handleActivityAction = handleActivityAction,
                isInMaintenance = settingsRepositoryLazy.value.isInMaintenance(),
                textRepository = textRepositoryLazy.value
            )

            // The effect starts when this branch is entered and restarts only if the value
            // changes. The dialog stays up while the value is true.
            if (refreshRequests.value == true) {
                LaunchedEffect(refreshRequests.value) {
                    onMaintenanceEffect(homeViewModel = homeViewModel)
                }

                MaintenanceDialog(
                    message =
                        textRepositoryLazy.value.getText(
                            "global",
                            "maintenanceToastMessage",
                        ),
                    onPositiveButtonAction = remember(this) { HomeScreenSideEffect(this, 0) }
                )
            }
        }
    }
}
