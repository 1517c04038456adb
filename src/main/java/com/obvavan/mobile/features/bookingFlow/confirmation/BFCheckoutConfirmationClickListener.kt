/*
 * Turns each listed confirmation-screen action into a View.OnClickListener bound to one
 * BFCheckoutConfirmationFragment, and picks the behaviour for the tapped constant only when the
 * click happens. The actions are: navigating to room details, finishing the host activity, opening
 * property chat, showing the interest-capture sheet, handing off to the fragment, or starting chat
 * or a phone call. Every branch reads from that fragment: its navigator, its shared view model's
 * property, or its host activity. Clicks must therefore come while the fragment is attached, since
 * requireView, requireActivity and requireContext throw otherwise.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation

import android.view.View
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.bookingFlow.checkout.BFCheckoutSharedViewModel
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

enum class BFCheckoutConfirmationClickListener {
    EDIT_ROOM,
    PAYMENT_HOME,
    CONFIRMATION_ACTION,
    ADD_FLIGHT,
    PREPARE,
    CHAT,
    CALL;

    /**
     * The when runs inside the listener, so the property is read again on each click rather than
     * once when the listener is built.
     */
    fun asClickListener(confirmationFragment: BFCheckoutConfirmationFragment) =
        View.OnClickListener { view ->
            when (this) {
                EDIT_ROOM -> {
                    val action = BFCheckoutConfirmationFragmentDirections.actionBFCheckoutConfirmationFragmentToBFCheckoutRoomDetailsFragment()
                    confirmationFragment.navigator.navigateToDirections(confirmationFragment.requireView(), ArchComponentsNavigationDirections(action))
                }
                // ADD_FLIGHT and PREPARE both just close the host activity; any follow-up depends
                // on what that activity's caller does.
                ADD_FLIGHT -> {
                    confirmationFragment.requireActivity().finish()
                }
                PREPARE -> {
                    confirmationFragment.requireActivity().finish()
                }
                CHAT -> {
                    confirmationFragment.startActivity(PreConversationActivity.buildIntent(
                        confirmationFragment.requireContext(),
                        confirmationFragment.sharedViewModel.getProperty()?.chatCode ?: "",
                        starterPageName = "checkout_page"
                    ))
                }
                // With no property loaded the sheet is still shown, with an empty property code.
                PAYMENT_HOME -> {
                    InterestCaptureBottomSheet.newInstance(confirmationFragment.sharedViewModel.getProperty()?.propertyCode ?: "").show(confirmationFragment.parentFragmentManager, "InterestCaptureBottomSheet")
                }
                CONFIRMATION_ACTION -> {
                    confirmationFragment.onConfirmationAction()
                }
                CALL -> {
                    // If the shared view model has no property, CALL does nothing at all, not even
                    // the analytics event.
                    confirmationFragment.sharedViewModel.getProperty()?.let {
                        // The event is tracked before chat or dialing starts, and the same
                        // isChatAvailable flag picks both the event wording and the branch below.
                        trackInteractionEvent(confirmationFragment.sharedViewModel, it.isChatAvailable)
                        if (it.isChatAvailable) {
                            confirmationFragment.startActivity(PreConversationActivity.buildIntent(
                                confirmationFragment.requireContext(),
                                it.chatCode,
                                starterPageName = "checkout_confirmation_page"
                            ))
                        } else {
                            confirmationFragment.requireActivity().dialPhone(it.phoneNumber)
                        }
                    }
                }
            }
        }

    /**
     * Chat availability only swaps the suffix, for example true gives action
     * "interaction,chat_start" and detail "cancel reservation:chat_start", while false gives
     * "interaction,call_start" and "cancel reservation:call_start"; the other payload fields are
     * fixed.
     */
    private fun trackInteractionEvent(model: BFCheckoutSharedViewModel, chatAvailable: Boolean) {
        val eventAction = "interaction," + if (chatAvailable) "chat_start" else "call_start"
        val eventDetail = "cancel reservation:" + if (chatAvailable) "chat_start" else "call_start"
        val payload = mapOf(
            "event_name" to "interaction",
            "interaction_type" to "booking_engine",
            "interaction_name" to "booking confirmation",
            "interaction_detail" to eventDetail,
            "screen_title" to "checkout_confirmation_page",
            "property_code" to (model.getProperty()?.propertyCode ?: ""),
        )

        model.analyticsManager.trackEvent(eventAction, payload)
    }
}
