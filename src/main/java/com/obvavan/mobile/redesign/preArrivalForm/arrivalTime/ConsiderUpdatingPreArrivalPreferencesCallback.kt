/*
 * Handles the outcome of the preferences update that the arrival-time screen starts. On
 * GoToNextScreenAction it clears the selected form data and goes to the form edit screen. On
 * ErrorAction it opens the failure screen with the reservation's property code, and it ignores all
 * other actions.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.redesign.preArrivalForm.ErrorAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData

class ConsiderUpdatingPreArrivalPreferencesCallback(
    private val fragment: PreArrivalTimeFragment
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when (action) {
            is GoToNextScreenAction -> {
                fragment.formViewModel.run {
                    // All four fields are reset to null, so no selections carry over into the next
                    // pass through the form.
                    preArrivalSelectedData = PreArrivalSelectedData(null, null, null, null)
                    val direction = PreArrivalTimeFragmentDirections
                        .actionPreArrivalTimeFragmentToPreArrivalFormEditFragment()
                    fragment.navigation.navigateToDirections(
                            fragment.requireView(),
                            ArchComponentsNavigationDirections(direction)
                    )
                }
            }

            is ErrorAction -> {
                fragment.apply {
                    // The failure screen gets the property code as a navigation argument, read
                    // from the form view model's reservation.
                    val direction = PreArrivalTimeFragmentDirections
                        .actionPreArrivalTimeFragmentToPreArrivalFormFailureFragment(
                            propertyCode = formViewModel.domainReservation.propertyCode
                        )

                    navigation.navigateToDirections(requireView(), ArchComponentsNavigationDirections(direction))
                }
            }
        }
    }
}
