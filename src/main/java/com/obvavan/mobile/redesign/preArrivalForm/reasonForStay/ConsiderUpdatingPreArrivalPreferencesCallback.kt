/*
 * Routes the outcome of the preference update started from the reason-for-stay screen.
 * OnCreateViewActionCallback hands it to PreArrivalFormViewModel.updatePreArrivalPreferences. A
 * GoToNextScreenAction clears the shared pending selection and opens the edit screen. An
 * ErrorAction opens the failure screen with the reservation's property code, and any other action
 * is ignored. Both branches read the fragment's activity-scoped view model and call requireView,
 * so the fragment must still have a view when the action arrives, or requireView throws.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.redesign.preArrivalForm.ErrorAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData

class ConsiderUpdatingPreArrivalPreferencesCallback(private val fragment: PreArrivalFormReasonForStayFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is GoToNextScreenAction -> {
                // All four fields are set to null, and null is the same value updateSelectedData
                // uses for "no change from saved preferences", so no pending edits stay in the
                // activity-scoped view model.
                fragment.preArrivalFormViewModel.preArrivalSelectedData = PreArrivalSelectedData(null, null, null, null)
                with(fragment.navigation) {
                    navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(
                            PreArrivalFormReasonForStayFragmentDirections.actionPreArrivalFormReasonForStayFragmentToPreArrivalFormEditFragment()
                        )
                    )
                }
            }

            is ErrorAction -> {
                // The property code is read from the reservation before navigating and becomes the
                // failure screen's only navigation argument.
                val propertyCode = fragment.preArrivalFormViewModel.domainReservation.propertyCode
                with(fragment.navigation) {
                    navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(
                            PreArrivalFormReasonForStayFragmentDirections.actionPreArrivalFormReasonForStayFragmentToPreArrivalFormFailureFragment(propertyCode)
                        )
                    )
                }
            }
        }
    }
}
