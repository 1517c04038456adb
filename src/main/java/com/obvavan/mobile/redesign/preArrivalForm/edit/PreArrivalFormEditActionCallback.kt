/*
 * Turns a PreArrivalFormEditAction into navigation from the edit fragment to the page that edits
 * the chosen option. The Compose body sends the action through onAction. The callback then uses
 * the fragment's injected navigation and its view to run the matching
 * PreArrivalFormEditFragmentDirections action, which tells the target it was opened from edit.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections

class PreArrivalFormEditActionCallback(private val fragment: PreArrivalFormEditFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Actions of any other type match no branch and are ignored.
        when (action) {
            is PreArrivalFormEditAction -> when (action.option) {
                PreArrivalFormEditOption.ArrivalTime -> fragment.apply {
                    navigation.navigateToDirections(
                        requireView(),
                        ArchComponentsNavigationDirections(PreArrivalFormEditFragmentDirections.actionPreArrivalFormEditFragmentToPreArrivalTimeFragment())
                    )
                }
                PreArrivalFormEditOption.StayReason -> fragment.apply {
                    navigation.navigateToDirections(
                        requireView(),
                        ArchComponentsNavigationDirections(PreArrivalFormEditFragmentDirections.actionPreArrivalFormEditFragmentToPreArrivalReasonForStayFragment())
                    )
                }
                PreArrivalFormEditOption.Guests -> fragment.apply {
                    navigation.navigateToDirections(
                        requireView(),
                        ArchComponentsNavigationDirections(PreArrivalFormEditFragmentDirections.actionPreArrivalFormEditFragmentToPreArrivalGuestsFragment())
                    )
                }
            }
        }
    }
}
