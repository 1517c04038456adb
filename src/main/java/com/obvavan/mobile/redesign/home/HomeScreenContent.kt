/*
 * Builds the home screen's Compose UI from the fragment's view model and repositories.
 * themedContent wraps content in the dark-mode-aware theme, and content does the real work inside
 * fragment.run, so fragment members such as homeViewModel, textRepository, settingsRepository and
 * alertController are reached directly. Each composition first reads any pending activity event
 * and shows a survey sheet or a sign-out dialog for it. It then renders HomeScreen with shared
 * callbacks, and adds a maintenance dialog while the latest refresh request is true.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.features.home.presentation.model.UiHome
import com.obvavan.mobile.features.survey.presentation.SurveyBottomSheetDialog
import com.obvavan.mobile.redesign.home.model.SignOutActivityAction
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.MaintenanceDialog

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
            val conditionData = viewModel.uiModel
            // Delegating with by makes this composition read the state, so any change to the
            // intro-card config recomposes the screen.
            val introCardConfigState by viewModel.introCardState

            // Collection starts from false, so the first frame is drawn in light mode until the
            // dark-mode flow emits.
            val isDarkModEnabled: Boolean by viewModel.themeManager.darkModeFlow.collectAsState(false)
            // collectAsStateWithLifecycle pauses collection while the fragment's lifecycle is
            // below STARTED, so refresh requests made in the background are picked up only on
            // return.
            val refreshRequests = viewModel.refreshRequests.collectAsStateWithLifecycle()

            // The event is taken with consume() during composition. A null event, or any action
            // type not matched here, falls to the empty else branch and shows nothing.
            when (val action = viewModel.activityEvent?.consume()) {
                is UiHome.DisplayGeneralAppSurveyAction -> {
                    // The survey's embeddedData is passed on unchanged from the action, and the
                    // sheet is added to parentFragmentManager under a fixed tag.
                    SurveyBottomSheetDialog.newInstance(
                        surveyType = SurveyType.GENERAL,
                        embeddedData = action.embeddedData
                    ).show(parentFragmentManager, "SurveyBottomSheetDialog")
                }

                is SignOutActivityAction -> {
                    // The dialog has no title and takes its description from the text repository.
                    // The listener is remembered per fragment, so recomposition reuses one
                    // instance rather than building a new one.
                    alertController.showDialogWithDefaults(
                        context = requireActivity(),
                        title = null,
                        description = textRepository.getText(
                            "deleteAccount",
                            "popupTitle"
                        ),
                        positiveButtonClickListener = remember(this) {
                            HomeSignOutClickListener.OnPositiveHomeSignOutButtonClick(this)
                        }
                    )
                }

                else -> {}
            }

            // One handler instance is shared by HomeScreen's activityActionCallback and the
            // intro-card callback, so both route actions through the same object.
            val handleActivityAction = remember(this) { HomeActivityActionHandler(this) }

            // Keyed on the fragment, the intro-card state holder and the handler; if any of them
            // changes, a fresh callback is built around the new values.
            val onContextualCardsClick = remember(this, viewModel.introCardState, handleActivityAction) {
                HomeContextualCardCallback(this, handleActivityAction, viewModel.introCardState)
            }

            // isInMaintenance drives two flags in opposite directions. For example, when it is
            // true, isBottomSheetEnable becomes false and shouldShowLoader becomes true. The
            // notification flag reads .value here, so this call recomposes when that state
            // changes.
            HomeScreen(
                uiModel = conditionData,
                videoState = viewModel.videoState,
                introCardState = introCardConfigState,
                isRefreshing = viewModel.isLoading,
                isBottomSheetEnable = !settingsRepository.isInMaintenance,
                shouldShowOnboarding = viewModel.isOnboardingCardVisible,
                trackingNotificationPermissionStatus = viewModel.isProfilePreferencesSheetVisible.value,
                isDarkMode = isDarkModEnabled,
                introCardActionCallback = onContextualCardsClick,
                activityActionCallback = handleActivityAction,
                shouldShowLoader = settingsRepository.isInMaintenance,
                textProvider = textRepository
            )

            // The effect and dialog are composed only while the latest request is true. When it
            // turns false they leave composition, and the running LaunchedEffect is cancelled.
            if (refreshRequests.value == true) {
                // The key is always true inside this branch, so the effect starts once per entry
                // into the branch, not on every recomposition.
                LaunchedEffect(refreshRequests.value) {
                    onMaintenanceEffect(homeViewModel = homeViewModel)
                }

                // Dismissing the dialog runs HomeIndexedAction on the fragment with index 0.
                MaintenanceDialog(
                    message =
                        textRepository.getText(
                            "global",
                            "maintenanceToastMessage",
                        ),
                    onDismiss = { HomeIndexedAction(this, 0).invoke() }
                )
            }
        }
    }
}
