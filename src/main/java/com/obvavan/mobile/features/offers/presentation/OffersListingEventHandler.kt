/*
 * Draws each OffersListingUiModel onto the fragment's views, then turns the model's queued
 * activity actions into navigation, a booking launch, a dial or a sign-in prompt. Everything is
 * reached through the held fragment. requireContext and requireActivity throw if the fragment is
 * detached, so it should run only while the fragment is attached.
 */
package com.obvavan.mobile.features.offers.presentation

import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.offers.presentation.model.OffersListingUiModel
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowMakeReservationActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowNotSignedInAlertActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowOfferDetailsActivityAction
import com.obvavan.style.extensions.toVisibility

internal class OffersListingEventHandler(
    private val fragment: OffersListingFragment
) : (OffersListingUiModel) -> Unit {
    override fun invoke(event: OffersListingUiModel) {
        fragment.binding.progressBar.visibility = event.isLoading.toVisibility()
        val showErrorMessage = event.showErrorMessage
        // The list and the error view get opposite inputs from the same flag. For example,
        // showErrorMessage=true hides the list and shows the error view.
        fragment.binding.recyclerView.visibility = (!showErrorMessage).toVisibility()
        fragment.binding.pageLoadErrorView.visibility = showErrorMessage.toVisibility()
        if (showErrorMessage) {
            // Tracks the error again for every rendered model that has the flag set, not just the
            // first one.
            fragment.analyticsManager.trackNodeError("offers", "noData")
        }

        // The whole list is resubmitted on every model. After a failure, LoadOffersErrorInput
        // keeps the earlier offers, so they are still submitted while the list is hidden.
        fragment.adapter.submitItems(event.offers)

        // Handle the pending one-shot activity actions of this model
        event.getActivityActions().drainStack { action ->
            when (action) {
                is ShowOfferDetailsActivityAction -> OffersListingFragmentDirections.actionOffersListingFragmentToOfferDetailsFragment(
                    fragment.args.propertyCode,
                    action.offerId
                ).let {
                    fragment.navigation.navigateToDirections(fragment.binding.recyclerView, ArchComponentsNavigationDirections(it), false)
                }
                is ShowMakeReservationActivityAction -> {
                    // The property code comes from the fragment arguments and owsCode from the
                    // action, with the literal "offers_list" passed alongside them.
                    val intent = BookingFlowActivity.createIntent(
                        fragment.args.propertyCode,
                        action.owsCode,
                        "offers_list",
                        fragment.requireContext()
                    )
                    fragment.requireActivity().startActivity(intent)
                }
                is OpenDialerActivityAction -> fragment.requireActivity().dialPhone(action.phoneNumber)
                is ShowNotSignedInAlertActivityAction -> fragment.alertController.showSignInPrompt(fragment.requireContext())
            }
        }
    }
}
