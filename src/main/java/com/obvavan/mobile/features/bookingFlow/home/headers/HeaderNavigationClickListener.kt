/*
 * Click listener that moves the booking home screen to either the date selection or the guest
 * selection, based on the index given at construction. It reads the fragment from the
 * HeaderStateChange callback on each click. Both branches then navigate from that fragment's view
 * through its navigation object.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.bookingFlow.home.BookingHomeFragmentDirections
import com.obvavan.mobile.features.bookingFlow.home.HeaderStateChange

class HeaderNavigationClickListener(
    private val fragmentCallback: HeaderStateChange,
    private val destinationIndex: Int
) : View.OnClickListener {

    // Index 0 opens the date selection, any other index opens the guest selection
    override fun onClick(view: View?) {
        // BookingDatesGuestsView passes 0 for dates and 1 for guests, so 1 takes the else branch,
        // and so does any other value, such as -1.
        when (destinationIndex) {
            BookingDatesGuestsView.defaultIndex -> {
                val fragment = fragmentCallback.fragment
                // requireView throws IllegalStateException if the fragment has no view when the
                // click arrives.
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        BookingHomeFragmentDirections.actionBookingHomeFragmentToSelectBookingDatesFragment()
                    )
                )
            }
            else -> {
                val fragment = fragmentCallback.fragment
                fragment.navigation.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(
                        BookingHomeFragmentDirections.actionBookingHomeFragmentToGuestSelectionFragment()
                    )
                )
            }
        }
    }
}
