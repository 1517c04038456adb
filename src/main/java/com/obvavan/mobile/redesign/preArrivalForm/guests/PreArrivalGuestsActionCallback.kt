/*
 * Routes actions from the guests screen to the guests view model, the activity-wide form view
 * model and navigation, all reached through the fragment's lazy properties.
 * PreArrivalGuestsActionCallback handles in-screen actions. On save, it copies the current guests
 * into the form's selected data and switches the screen to loading. It then asks the form view
 * model to save, passing PreArrivalPreferencesUpdateCallback, which moves to the edit, success or
 * failure screen depending on the outcome and on isOpenedFromEdit. Both callbacks call
 * requireView, so they must only run while the fragment has a view.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.redesign.preArrivalForm.ErrorAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToPreviousScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction

class PreArrivalGuestsActionCallback(
    private val fragment: PreArrivalGuestsFragment
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // There is no else branch, so any other action type is silently ignored.
        when (action) {
            is GoToPreviousScreenAction -> {
                // Guests are written back before going up, so edits made on this step are kept in
                // the shared form data for the previous step.
                fragment.updateSelectedGuests()
                fragment.navigationLazy.value.navigateUp(fragment.requireView())
            }
            is UpdateGuestAction -> {
                // Guest add, edit and remove only change the guests view model; the shared form
                // data picks them up later through updateSelectedGuests.
                fragment.guestsViewModelLazy.value.updateGuest(action.guest)
            }
            is RemoveChildGuestAction -> {
                fragment.guestsViewModelLazy.value.removeChildGuest(action.guest)
            }
            is AddChildGuestAction -> {
                fragment.guestsViewModelLazy.value.addChildGuest()
            }
            is UpdatePreArrivalAction -> {
                // This must come before the state is set to Loading: updateSelectedGuests reads
                // guests only from a Success state, so the reverse order would save an empty guest
                // list.
                fragment.updateSelectedGuests()
                fragment.guestsViewModelLazy.value.uiState = UiState.Loading
                // The save result is reported to PreArrivalPreferencesUpdateCallback, not to this
                // callback, so GoToNextScreenAction and ErrorAction are handled there.
                fragment.formViewModelLazy.value.updatePreArrivalPreferences(
                    PreArrivalPreferencesUpdateCallback(fragment),
                    fragment.args.isOpenedFromEdit
                )
            }
            is RetryAction -> {
                // Retry reloads with the same inputs that the fragment's onCreate uses.
                fragment.guestsViewModelLazy.value.loadGuests(
                    isOpenedFromEdit = fragment.args.isOpenedFromEdit,
                    preArrivalPreferences = fragment.formViewModelLazy.value.preArrivalPreferences,
                    domainReservation = fragment.formViewModelLazy.value.domainReservation,
                    preArrivalSelectedData = fragment.formViewModelLazy.value.preArrivalSelectedData
                )
            }
        }
    }
}

// Handles the result of updating the pre-arrival preferences
class PreArrivalPreferencesUpdateCallback(
    private val fragment: PreArrivalGuestsFragment
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // The two checks are independent ifs, and an action that is neither GoToNextScreenAction
        // nor ErrorAction causes no navigation.
        if (action is GoToNextScreenAction) {
            if (fragment.args.isOpenedFromEdit) {
                // In edit mode the selected data is replaced with all-null fields before returning
                // to the edit screen; the first-time flow keeps it and goes to the success screen.
                fragment.formViewModelLazy.value.preArrivalSelectedData =
                    PreArrivalSelectedData(null, null, null, null)
                fragment.navigationLazy.value.navigateToDirections(
                    view = fragment.requireView(),
                    navigationDirections = ArchComponentsNavigationDirections(
                        PreArrivalGuestsFragmentDirections
                            .actionPreArrivalGuestsFragmentToPreArrivalFormEditFragment()
                    )
                )
            } else {
                fragment.navigationLazy.value.navigateToDirections(
                    view = fragment.requireView(),
                    navigationDirections = ArchComponentsNavigationDirections(
                        PreArrivalGuestsFragmentDirections
                            .actionPreArrivalGuestsFragmentToPreArrivalFormSuccessFragment()
                    )
                )
            }
        }

        if (action is ErrorAction) {
            // The reservation's property code is the only data passed on to the failure screen.
            val propertyCode = fragment.formViewModelLazy.value.domainReservation.propertyCode
            val direction =
                PreArrivalGuestsFragmentDirections.actionPreArrivalGuestsFragmentToPreArrivalFormFailureFragment(
                    propertyCode = propertyCode
                )
            fragment.navigationLazy.value.navigateToDirections(
                view = fragment.requireView(),
                navigationDirections = ArchComponentsNavigationDirections(direction)
            )
        }
    }
}
