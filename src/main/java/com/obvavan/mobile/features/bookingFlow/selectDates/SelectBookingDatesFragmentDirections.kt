/*
 * Holds the navigation action from the date picker to guest selection; the private constructor
 * means only the companion factory is used.
 */
package com.obvavan.mobile.features.bookingFlow.selectDates
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class SelectBookingDatesFragmentDirections {

    private constructor()

    companion object {
        // Action-only directions carry no arguments, just the action id.
        fun actionSelectBookingDatesFragmentToGuestSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectBookingDatesFragment_to_guestSelectionFragment)
    }
}
