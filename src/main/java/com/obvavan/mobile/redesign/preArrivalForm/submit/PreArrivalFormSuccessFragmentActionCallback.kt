/*
 * Turns actions from the success screen into effects on its fragment: finishing the hosting
 * activity, or navigating to the arrival details edit screen through the injected navigation.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import com.obvavan.core.presentation.navigation.Navigation.Companion.navigateToDirections
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections

class PreArrivalFormSuccessFragmentActionCallback(
    private val fragment: PreArrivalFormSuccessFragment,
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // Any other action type matches neither branch and is ignored.
        when (action) {
            is FinishActivity -> fragment.requireActivity().finish()
            is ViewPreArrivalDetailAction -> {
                val directions =
                    ArchComponentsNavigationDirections(
                        PreArrivalFormSuccessFragmentDirections.actionPreArrivalFormSuccessFragmentToPreArrivalFormEditFragment(),
                    )
                // requireView throws if the fragment's view is already gone, so this must run
                // while the screen is shown.
                fragment.navigation.navigateToDirections(fragment.requireView(), directions)
            }
        }
    }
}
