/*
 * Builds the argument-free navigation action from destination search to date selection; the
 * private constructor leaves the companion function as the only entry point.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class SearchBookingDestinationFragmentDirections private constructor() {
  companion object {
    fun actionBookingSearchFragmentToSelectBookingDatesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingSearchFragment_to_selectBookingDatesFragment)
  }
}
