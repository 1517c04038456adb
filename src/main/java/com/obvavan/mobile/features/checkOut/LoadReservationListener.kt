/*
 * Handles the result of the fragment's reservation load. A reservation with a payment card is
 * bound into the screen. Otherwise the user is sent to PreConversationActivity for the property,
 * and the current activity is finished.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

class LoadReservationListener(private val fragment: CheckOutConfirmationFragment) : OnDataLoadedListener {

    override fun onDataLoaded() {
        if (fragment.viewModel.reservation?.hasPaymentCard() == true) {
            fragment.bindReservation()
        } else {

            // If there is no property, an empty property code is passed.
            fragment.requireActivity().startActivity(
                PreConversationActivity.buildIntentForProperty(
                    fragment.requireActivity(),
                    fragment.viewModel.property?.mCode.orEmpty(),
                    false
                )
            )

            fragment.requireActivity().finish()
        }
    }

    /**
     * A failed load switches the fragment to its error container.
     */
    override fun error() {
        fragment.clearReservationDetails()
    }
}
