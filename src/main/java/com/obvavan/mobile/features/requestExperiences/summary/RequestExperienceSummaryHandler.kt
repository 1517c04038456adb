/*
 * Extension functions on the summary fragment that connect its request view to the view model and
 * the hosting activity. observeRequestState passes each state, together with the view model's
 * property, to the request view. onButtonAction turns the view's button actions into effects: it
 * finishes the activity, opens chat, dials the property phone or hides the overlay. priceHandler
 * returns a callback that shows the image view only for complimentary prices.
 */
package com.obvavan.mobile.features.requestExperiences.summary

import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.databinding.FragmentRequestExperienceSummaryBinding
import com.obvavan.mobile.features.requestExperiences.view.ExperienceRequestButtonAction
import com.obvavan.mobile.features.requestExperiences.view.ExperiencesRequestState
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.toVisibility

internal fun RequestExperienceSummaryFragment.priceHandler(
    binding: FragmentRequestExperienceSummaryBinding
): (Boolean) -> Unit = { isComplimentary ->
    binding.imageView.visibility = isComplimentary.toVisibility()
}

internal fun RequestExperienceSummaryFragment.observeRequestState(
    state: ExperiencesRequestState,
) {
    binding.requestView.showState(state, requestExperiencesViewModel.property)
}

internal fun RequestExperienceSummaryFragment.onButtonAction(
    action: ExperienceRequestButtonAction,
) {
    when (action) {
        ExperienceRequestButtonAction.CloseAction -> activity?.finish()
        // Book another closes the screen the same way Close does, through activity?.finish().
        ExperienceRequestButtonAction.BookAnotherAction -> activity?.finish()
        ExperienceRequestButtonAction.ChatAction -> openChat()
        // A null property or phone number reaches dialPhone as an empty string.
        ExperienceRequestButtonAction.CallAction -> activity?.dialPhone(
            requestExperiencesViewModel.property?.phoneNumber.orEmpty()
        )

        // The overlay is hidden but the fragment stays open, so the user returns to the summary.
        ExperienceRequestButtonAction.HideAction -> {
            binding.requestView.makeInvisible()
        }
    }
}
