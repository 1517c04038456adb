/*
 * Renders offer details state into the fragment's views and carries out the one-shot activity
 * actions that state produces. An id-0 handler receives each OfferDetailsUiModel, sets the
 * progress bar, list and error view, submits the list items, and then drains the model's pending
 * actions through a new id-1 handler. That handler performs each action against the fragment's
 * activity.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.drainStack
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.bookingFlow.BookingFlowActivity
import com.obvavan.mobile.features.offerDetails.presentation.model.OfferDetailsUiModel
import com.obvavan.mobile.features.offers.presentation.model.OpenDialerActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowMakeReservationActivityAction
import com.obvavan.mobile.features.offers.presentation.model.ShowNotSignedInAlertActivityAction
import com.obvavan.style.extensions.toVisibility

// id 0 renders the ui model, any other id handles a single activity action
class OfferDetailsFragmentHandler(
    val fragment: OfferDetailsFragment,
    val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (id) {
            0 -> {
                val offerDetailsUiModel = obj as OfferDetailsUiModel
                // Progress visibility follows isLoading on its own, apart from the error flag, so
                // the spinner and the error page can be visible together.
                fragment.binding.offersDetailsProgressBar.visibility = offerDetailsUiModel.isLoading.toVisibility()
                val showErrorMessage = offerDetailsUiModel.showErrorMessage
                // The list and the error page are mutually exclusive: showErrorMessage true hides
                // the recycler and shows the error view, false does the reverse.
                fragment.binding.offerDetailsRecyclerView.visibility = (!showErrorMessage).toVisibility()
                fragment.binding.offersDetailsPageLoadErrorView.visibility = showErrorMessage.toVisibility()
                // Only entries that are RecyclerItem reach the adapter; any other element in
                // offersDetails is dropped without notice.
                fragment.offerDetailsAdapter.submitItems(offerDetailsUiModel.offersDetails.filterIsInstance<RecyclerItem>())
                // Actions are drained only after the views are updated, and the id-1 handler
                // routes each one to the else branch below.
                offerDetailsUiModel.getActivityActions().drainStack(OfferDetailsFragmentHandler(fragment, 1))
            }
            else -> {
                val activityAction = obj as ActivityAction
                // Action types other than the three checked here pass through with no effect.
                if (activityAction is ShowMakeReservationActivityAction) {
                    val context = fragment.requireContext()
                    // The booking flow opens for the property from the fragment's navigation args
                    // and the offer's owsCode, tagged with the fixed source string
                    // "offers_detail".
                    val intent = BookingFlowActivity.createIntent(fragment.args.propertyCode, activityAction.owsCode, "offers_detail", context)
                    fragment.requireActivity().startActivity(intent)
                } else if (activityAction is OpenDialerActivityAction) {
                    val activity = fragment.requireActivity()
                    activity.dialPhone(activityAction.phoneNumber)
                } else if (activityAction is ShowNotSignedInAlertActivityAction) {
                    val alertController: AlertController = fragment.alertController
                    val context = fragment.requireContext()
                    alertController.showSignInPrompt(context)
                }
            }
        }
    }
}
