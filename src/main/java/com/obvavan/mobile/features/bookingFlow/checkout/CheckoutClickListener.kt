/*
 * Handles clicks on the checkout screen and its terms sheet, with an integer code choosing the
 * action. Code 0 runs the pre-submit checks: each check adds its view id to the view model's
 * error-id collection or removes it, and may update a scroll target. Afterwards the error views
 * are refreshed, the list scrolls and the booking is submitted only when no id remains. Other
 * codes go back, open the chat, clear the error overlay or dismiss the sheet.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import android.view.View
import androidx.fragment.app.Fragment
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageContent
import com.obvavan.style.extensions.makeInvisible

/**
 * Click handler for the checkout screens. [clickAction] selects what a click does:
 * 0 validates and submits the booking, 1 and 2 go back, 3 hides the error view,
 * 4 and 5 open the chat, any other value dismisses the terms sheet.
 */
class CheckoutClickListener(
    val fragment: Fragment,
    val clickAction: Int
) : View.OnClickListener {
    /**
     * Each branch casts the fragment to the class it needs, so a listener built with a code meant
     * for the other fragment type throws ClassCastException on click.
     */
    override fun onClick(v: View) {
        when (clickAction) {
            5 -> {
                (fragment as BFCheckoutFragment).openChat()
            }
            4 -> {
                (fragment as BFCheckoutFragment).openChat()
            }
            0 -> {
                with(fragment as BFCheckoutFragment) {
                    var scrollPosition: Int? = null
                    // A true loadingState selects the card for booking for oneself and a false one
                    // the card for someone else; the BookingSuccess handling in
                    // CheckoutStateObserver reads the same flag.
                    val currentCard = if (viewModel.loadingState.value.unboxOrTrue()) {
                        sharedViewModel.content.value?.selectedCreditCardBookingForMyself
                    } else {
                        sharedViewModel.content.value?.selectedCreditCardBookingForSomeone
                    }
                    if (currentCard == null) {
                        viewModel.dismissedErrorViewIds.add("ADD_CREDIT_CARD_ID")
                        sharedViewModel.trackError(
                            screenTitle = "checkout_page",
                            errorDetails = "payment not present"
                        )
                        // Each failing check passes in the position found so far and keeps what
                        // findItemPosition returns, so the order of the checks decides the final
                        // scroll target.
                        scrollPosition = findItemPosition(
                            scrollPosition,
                            "ADD_CREDIT_CARD_ID"
                        )
                    } else {
                        viewModel.removeDismissedView("ADD_CREDIT_CARD_ID")
                    }
                    // A non-agent booking always records the terms error here; only agent bookings
                    // clear it.
                    if (!viewModel.isAgentBooking) {
                        viewModel.dismissedErrorViewIds.add("TERM_AND_COND_CHECKBOX_ID")
                        sharedViewModel.trackError(
                            screenTitle = "checkout_page",
                            errorDetails = "terms & conditions checkbox not checked"
                        )
                        scrollPosition = findItemPosition(
                            scrollPosition,
                            "TERM_AND_COND_CHECKBOX_ID"
                        )
                    } else {
                        viewModel.removeDismissedView("TERM_AND_COND_CHECKBOX_ID")
                    }
                    // These two checks run only when page content exists and isEditable reads
                    // false; otherwise their ids keep whatever earlier clicks left, and those can
                    // still block submission at the emptiness check below.
                    viewModel
                        .uiStateLiveData
                        .value
                        ?.let { pageContent: BFCheckoutPageContent ->
                            if (!pageContent.isEditable.unboxOrTrue()) {
                                if (sharedViewModel.getBookerDetails() == null) {
                                    viewModel.dismissedErrorViewIds.add("ADD_MAIN_DETAILS_ID")
                                    scrollPosition = findItemPosition(
                                        scrollPosition,
                                        "ADD_MAIN_DETAILS_ID"
                                    )
                                    sharedViewModel.trackError(
                                        screenTitle = "checkout_page",
                                        errorDetails = "main guest details not entered"
                                    )
                                } else {
                                    viewModel.removeDismissedView("ADD_MAIN_DETAILS_ID")
                                }
                                // Re-reads isSubmitting from the same live data value as
                                // pageContent; when it reads false, the travel-agent id is cleared
                                // without looking at the agent details.
                                if (viewModel.uiStateLiveData.value?.isSubmitting.unboxOrFalse()) {
                                    if (sharedViewModel.content.value?.travelAgentDetails == null) {
                                        viewModel.dismissedErrorViewIds.add("ADD_TRAVEL_AGENT_ID")
                                        scrollPosition = findItemPosition(
                                            scrollPosition,
                                            "ADD_TRAVEL_AGENT_ID"
                                        )
                                        sharedViewModel.trackError(
                                            screenTitle = "checkout_page",
                                            errorDetails = "travel agent details not entered"
                                        )
                                    } else {
                                        viewModel.removeDismissedView("ADD_TRAVEL_AGENT_ID")
                                    }
                                } else {
                                    viewModel.removeDismissedView("ADD_TRAVEL_AGENT_ID")
                                }
                            }
                        }
                    viewModel.updatePageContentViewsWithError()
                    // Stays null when every check passed, and then the list is not scrolled.
                    scrollPosition?.let {
                        binding.recyclerView.scrollToPosition(it)
                    }
                    // Example: with a selected card, an agent booking, isEditable true and no ids
                    // left from earlier clicks, nothing is added, so the collection is empty and
                    // submitBooking is launched with the current content and the shared uiState.
                    if (viewModel.dismissedErrorViewIds.isEmpty()) {
                        val uiState = sharedViewModel.uiState
                        viewModel.uiStateLiveData.value?.let { pageContent ->
                            viewModel.launch { viewModel.submitBooking(pageContent, uiState) }
                        }
                    }
                }
            }
            // Hides the overlay and resets the shared state to DataLoaded; CheckoutStateObserver's
            // UiState branch also hides this view on DataLoaded.
            3 -> {
                with(fragment as BFCheckoutFragment) {
                    binding.errorView.makeInvisible()
                    sharedViewModel.uiState.value = UiState.DataLoaded
                }
            }
            // Codes 1 and 2 run the same action, as do 4 and 5; CheckoutStateObserver gives the
            // error view's return button code 2 and its chat button code 5.
            2 -> {
                (fragment as BFCheckoutFragment).goBack()
            }
            1 -> {
                (fragment as BFCheckoutFragment).goBack()
            }
            else -> {
                (fragment as BFTermsAndCondRecyclerBottomSheet).dismiss()
            }
        }
    }
}
