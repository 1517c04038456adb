/*
 * Routes actions from the arrival-time screen to the fragment that hosts it, using that fragment's
 * view models, nav args and navigation directly. GoToNextScreenAction saves the picked time and
 * moves on to the reason-for-stay step. RetryAction reloads the screen state from the form data.
 * UpdatePreArrivalAction saves the time and starts the preferences update, and
 * TimeValidationAction passes the validity flag to the time view model.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction
import com.obvavan.mobile.redesign.preArrivalForm.TimeValidationAction
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction

class ArrivalTimeActionCallback(
    private val fragment: PreArrivalTimeFragment
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // Any other action type matches no branch and has no effect.
        when (action) {
            is GoToNextScreenAction -> {
                // Saving before navigating keeps the picked time in the activity-scoped form data,
                // which outlives this fragment.
                fragment.saveArrivalTime()
                val nextDirection = PreArrivalTimeFragmentDirections
                    .actionPreArrivalTimeFragmentToPreArrivalReasonForStayFragment()
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(nextDirection)
                )
            }

            is RetryAction -> fragment.timeViewModel.loadUiState(fragment.formViewModel.preArrivalSelectedData)

            is UpdatePreArrivalAction -> {
                // Shows Loading before the update starts. The outcome comes back through
                // ConsiderUpdatingPreArrivalPreferencesCallback, which navigates away on success
                // or error.
                // The picked time goes into the form data first, so the update sends it.
                fragment.saveArrivalTime()
                fragment.timeViewModel.uiState.value = PreArrivalTimeViewModel.UiState.Loading
                fragment.formViewModel.updatePreArrivalPreferences(
                        activityActionCallback = ConsiderUpdatingPreArrivalPreferencesCallback(fragment),
                        isOpenedFromEdit = fragment.navArgs.isOpenedFromEdit
                )
            }
            is TimeValidationAction -> fragment.timeViewModel.updateCheckInTimeValid(action.isValid)
        }
    }
}
