/*
 * Turns user actions from the book-transport screen into work on its fragment. Actions passed to
 * onAction ask the shared view model for transport data or close the activity. Events passed to
 * invoke open property chat, dial a phone number or navigate to the first request step. Action
 * types not listed in a branch are ignored.
 */
package com.obvavan.mobile.features.seamlessArrival.bookTransport

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.model.CallActivityAction
import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction

/**
 * Also a function type, so an instance can be passed straight in wherever an
 * (Event<ActivityAction>) -> Unit is expected.
 */
class ActivityActionHandler(val fragment: SeamlessBookTransportFragment) : ActivityActionCallback,
    (Event<ActivityAction>) -> Unit {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is BookTransportAction -> {
                // Both values come from the host activity's launch intent and fall back to an
                // empty string when the extra or the whole extras bundle is missing.
                val confirmationNumber =
                    fragment.requireActivity().intent.extras?.getString("confirmationNumber")
                        .orEmpty()
                val propertyCode =
                    fragment.requireActivity().intent.extras?.getString("propertyCode")
                        .orEmpty()
                fragment.viewModel.requestTransportData(
                    confirmationNumber,
                    propertyCode,
                    action.transportType
                )
            }
            is NavigateBackAction -> fragment.requireActivity().finish()
        }
    }

    override fun invoke(eventAction: Event<ActivityAction>) {
        // Nothing happens when no content comes back from the event.
        eventAction.getContentIfNotHandled()?.let { action ->
            when (action) {
                is ChatActivityAction -> {
                    fragment.startActivity(
                        PreConversationActivity.buildIntentForProperty(
                            fragment.requireContext(),
                            action.propertyCode,
                            false
                        )
                    )
                }
                is CallActivityAction -> {
                    fragment.requireActivity().dialPhone(action.phoneNumber)
                }
                is NavigateToBookTransportAction -> {
                    // Every category except DepartureTransportation counts as arrival. So an
                    // arrival category gives true, which is passed to the first-step fragment as
                    // its boolean argument.
                    val isForArrival = action.transportType != SeamlessArrivalCategoryId.DepartureTransportation

                    val direction = SeamlessBookTransportFragmentDirections
                        .actionSeamlessBookTransportFragmentToSeamlessArrivalFirstStepFragment(isForArrival)

                    // The generated direction is wrapped for the app's navigation abstraction and
                    // navigated from this fragment's view, so requireView throws if no view exists
                    // at that moment.
                    fragment.navigation.navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(direction)
                    )
                }
            }
        }
    }
}
