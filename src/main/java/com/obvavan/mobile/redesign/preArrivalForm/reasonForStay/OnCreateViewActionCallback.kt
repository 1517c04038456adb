/*
 * Dispatches the actions raised by the reason-for-stay Compose screen. Next, back and update each
 * first call fragment.updateSelectedData, so the current choices are written into the
 * activity-scoped view model before the screen is left or saved. UpdatePreArrivalAction switches
 * the screen to Loading and hands a ConsiderUpdatingPreArrivalPreferencesCallback to the view
 * model, and that callback decides the next destination. RetryAction rebuilds the screen state
 * from the same three shared values that onViewCreated uses. Other action types do nothing.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToPreviousScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction

class OnCreateViewActionCallback(private val fragment: PreArrivalFormReasonForStayFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is GoToNextScreenAction -> {
                fragment.updateSelectedData()
                with(fragment.navigation) {
                    navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(
                            PreArrivalFormReasonForStayFragmentDirections.actionPreArrivalFormReasonForStayFragmentToPreArrivalGuestsFragment()
                        )
                    )
                }
            }

            is GoToPreviousScreenAction -> {
                // Saving before going back keeps the edits where buildScreenState reads them when
                // this screen is shown again. The cast on the next line throws if the injected
                // Navigation is not an ArchitectureComponentsNavigation.
                fragment.updateSelectedData()
                (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
            }

            is UpdatePreArrivalAction -> {
                fragment.updateSelectedData()
                // Loading is set before the request starts, so the screen shows progress until the
                // callback navigates away.
                fragment.reasonForStayViewModel.uiState.value = PreArrivalFormReasonForStayViewModel.UiState.Loading
                // The edit flag is passed through so the view model can handle the request
                // according to how the screen was opened.
                fragment.preArrivalFormViewModel.updatePreArrivalPreferences(
                    ConsiderUpdatingPreArrivalPreferencesCallback(fragment),
                    fragment.args.isOpenedFromEdit
                )
            }

            is RetryAction -> {
                // Retry sends no request. It only rebuilds the UI state, including any pending
                // selection already stored.
                fragment.reasonForStayViewModel.buildScreenState(
                    fragment.preArrivalFormViewModel.preArrivalPreferences,
                    fragment.preArrivalFormViewModel.availableStayReasons,
                    fragment.preArrivalFormViewModel.preArrivalSelectedData
                )
            }
        }
    }
}
