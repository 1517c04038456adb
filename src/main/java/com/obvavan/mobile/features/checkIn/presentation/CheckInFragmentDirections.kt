/*
 * Navigation actions reachable from the check-in screen: one delegated to the shared
 * NavCheckInXmlDirections and three built here from action IDs.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobile.NavCheckInXmlDirections
import com.obvavan.mobile.R

class CheckInFragmentDirections private constructor() {
  companion object {
    fun actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment(): NavDirections =
        NavCheckInXmlDirections.actionCheckInAdditionalDetailsFragmentToRegistrationCardFragment()

    /**
     * ActionOnlyNavDirections carries only the action ID and an empty arguments bundle, so none of
     * the three targets receive arguments from here.
     */
    fun actionCheckInFragmentToCheckInAdditionalDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkInFragment_to_checkInAdditionalDetailsFragment)

    fun actionCheckInFragmentToRegistrationCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkInFragment_to_registrationCardFragment)

    fun actionCheckInFragmentToReservationPriceBreakdownFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkInFragment_to_reservationPriceBreakdownFragment)
  }
}
