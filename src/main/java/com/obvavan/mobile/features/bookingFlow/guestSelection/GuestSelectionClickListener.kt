/*
 * Handles the guest selection screen's buttons: destination 0 goes back through the activity. Any
 * other id writes the room counts and promo code from the screen into the shared booking query,
 * applies dates picked but not yet applied, reloads the shared content and hides the keyboard.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection

import android.view.View
import com.obvavan.core.extensions.hideKeyboard
import com.obvavan.mobile.GuestSelectionBinding
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowRoomQuery

class GuestSelectionClickListener(
    private val fragment: GuestSelectionFragment, private val destinationId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (destinationId) {
            0 ->
                fragment.requireActivity().onBackPressed()
            else -> {

                //Copy guest selection to the Booking Flow Query.
                val bfSharedViewModel = fragment.sharedViewModel

                // Collect the rooms currently shown in the list
                val rooms = fragment.adapter.items.filterIsInstance<UiBFNumberOfGuests>().map { it -> BookingFlowRoomQuery(
                    it.numberOfAdults,
                    it.numberOfChildren,
                    "",
                    "",
                    null
                ) }

                // The promo is trimmed and upper-cased. The binding is force-unwrapped, so a click
                // after the binding is cleared throws.
                val promo = ((fragment.binding!!) as GuestSelectionBinding).promoCodeInput.text.toString().trim().uppercase()
                // Earlier room selections are dropped each time guests are confirmed. If the query
                // is null, the pending dates are neither applied nor cleared, and loadContent
                // still runs.
                bfSharedViewModel.queryLiveData.value?.copy(discountCode = promo, roomSelections = listOf(), rooms = rooms)?.let{
                    // Dates picked but not yet applied replace the current ones
                    val newUpdate = when (bfSharedViewModel.pendingQuery.checkInDate.isNotEmpty() && bfSharedViewModel.pendingQuery.checkOutDate.isNotEmpty()) {
                        // Both pending dates must be non-empty; a single pending date leaves the
                        // current dates in place.
                        true -> it.copy(
                            checkInDate = bfSharedViewModel.pendingQuery.checkInDate,
                            checkOutDate = bfSharedViewModel.pendingQuery.checkOutDate)
                        false -> it
                    }
                    bfSharedViewModel.clearPendingQuery()
                    bfSharedViewModel.queryLiveData.value = newUpdate
                }
                bfSharedViewModel.loadContent(true)

                fragment.activity?.let{
                    it.hideKeyboard()
                }
            }
        }
    }
}
